// Stand-in for the Facebook app-events logger (com.facebook.appevents, Facebook SDK, not served):
// records the purchases it is given and sends nothing.
package com.facebook.appevents;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {

    /** One logged purchase. */
    public static final class Purchase {
        public final BigDecimal amount;
        public final Currency currency;

        Purchase(BigDecimal amount, Currency currency) {
            this.amount = amount;
            this.currency = currency;
        }
    }

    public final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<>());

    /**
     * Public here; the SDK makes loggers with newLogger(context).
     */
    public AppEventsLogger(Context context) {
    }

    public void logPurchase(BigDecimal amount, Currency currency) {
        purchases.add(new Purchase(amount, currency));
    }
}
