// Stand-in for com.google.android.gms.measurement.internal.zzhg (Play services measurement, not served):
// the event-listener type, used only as a parameter type.
package com.google.android.gms.measurement.internal;

public interface zzhg {
}
