// Stand-in for the Facebook SDK's fetched app settings (com.facebook.internal.FetchedAppSettings, not served):
// rawAamRules is the raw JSON of the metadata (automatic advanced matching) rules.
package com.facebook.internal;

public class FetchedAppSettings {

    public String rawAamRules;
}
