/*
 * Three callbacks are selected by a variant fixed at construction. It builds bundle-backed
 * objects, logs the ad SDK's configuration after initialization, reads a file entry from JSON, and
 * accepts frames whose ids match two fixed four-value patterns.
 */
package mideno;

import android.os.Bundle;
import android.util.JsonReader;

import strings.StringDecoder;
import com.applovin.impl.m2;
import com.applovin.impl.od;
import com.applovin.impl.u;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.d.r.a.ardrawing.DRApplication;
import crashreport.ReportJsonParser;
import metadata.Id3Parser;
import logging.AdLog;
import kotlin.jvm.internal.Intrinsics;

public final class SdkInitHandler implements Id3Parser.FramePredicate, m2.a, AppLovinSdk.SdkInitializationListener, ReportJsonParser.ObjectParser {
    /**
     * Only the value 2 is told apart in a(Bundle); every other value takes the default branch.
     */
    public final int variant;

    public SdkInitHandler(int i) {
        this.variant = i;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Reading the static field makes sure the application class is initialised.
        int i = DRApplication.status;
        // Throws if the configuration is null, before anything is logged.
        Intrinsics.checkNotNullParameter(appLovinSdkConfiguration, StringDecoder.decode("", ""));
        AdLog.log(StringDecoder.decode("", "") + appLovinSdkConfiguration);
    }

    @Override
    public final m2 a(Bundle bundle) {
        switch (this.variant) {
            case 2:
                return od.d.aa(bundle);
            default:
                return u.aa(bundle);
        }
    }

    @Override
    public final Object readFrom(JsonReader jsonReader) throws java.io.IOException {
        return ReportJsonParser.parseFile(jsonReader);
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // True when (i2, i3, i4) is (67, 79, 77) and either i5 is 77 or i is 2, or when it is (77,
        // 76, 76) and either i5 is 84 or i is 2. For example, i = 2 with 67, 79, 77 and i5 = 0
        // gives true, while i = 3 with the same values gives false.
        return (i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)) || (i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2));
    }
}
