// Stand-in for com.google.android.gms.internal.play_billing.zzgh (Play Billing, not served): one log event
// of the billing client; it carries nothing here.
package com.google.android.gms.internal.play_billing;

public final class zzgh {
}
