// Stand-in for com.google.android.gms.measurement.internal.zzhf (Play services measurement, not served):
// the event-interceptor type, used only as a parameter type.
package com.google.android.gms.measurement.internal;

public interface zzhf {
}
