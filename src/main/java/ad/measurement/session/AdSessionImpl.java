package ad.measurement.session;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The session createSession makes: keeps its configuration and context, the registered ad view and
 * the friendly obstructions, and whether it has started or finished. A finished session takes no
 * more views.
 */
public final class AdSessionImpl extends AdSession {
    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    public final Map<View, ObstructionReason> obstructions = new LinkedHashMap<>();
    public View adView;
    public boolean started;
    public boolean finished;

    public AdSessionImpl(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    @Override
    public void addFriendlyObstruction(View view, ObstructionReason obstructionReason) {
        // Once finished, obstructions are ignored. Adding the same view again replaces its reason.
        if (!finished) {
            obstructions.put(view, obstructionReason);
        }
    }

    @Override
    public void finish() {
        // Finishing is one-way: nothing resets finished, so start, registerAdView and
        // addFriendlyObstruction do nothing afterwards.
        finished = true;
        started = false;
        adView = null;
        obstructions.clear();
    }

    @Override
    public void registerAdView(View view) {
        if (!finished) {
            adView = view;
        }
    }

    @Override
    public void removeAdView(View view) {
        // Only the registered view is cleared; passing any other view changes nothing.
        if (adView == view) {
            adView = null;
        }
    }

    @Override
    public void start() {
        if (!finished) {
            started = true;
        }
    }

    @Override
    public void stop() {
        started = false;
    }
}
