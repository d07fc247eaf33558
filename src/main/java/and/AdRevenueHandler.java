/*
 * Holds one value whose type depends on which callback runs. For revenue events it is a string
 * passed, with the current static placement, to a new reporter. For listener results it is a cue
 * list, and for codec scoring it is a format.
 */
package and;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import java.util.List;
import java.util.regex.Pattern;

import ads.AdActivity;
import kotlin.jvm.internal.Intrinsics;
import galnotro.AdRevenueReporter;
import strings.StringDecoder;

public final class AdRevenueHandler implements util.ListenerSet.ResultCallback, mediacodec.MediaCodecUtil.ScoreProvider, MaxAdRevenueListener {

    public final Object value;

    public AdRevenueHandler(Object value) {
        this.value = value;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        String str = (String) value;

        String placement = AdActivity.placement;
        // Kotlin's null check throws if either argument is null, so no reporter is built for a
        // missing value or ad.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(ad, StringDecoder.decode("", ""));

        // A new reporter is built per paid event and reads the placement at that moment.
        AdRevenueReporter reporter = new AdRevenueReporter("", StringDecoder.decode("", ""), str, AdActivity.placement,
                StringDecoder.decode("", ""));
        AdRevenueReporter revenueReporter = reporter;
        revenueReporter.report(ad);
    }

    @Override // util.ListenerSet.ResultCallback
    public void onResult(Object listener) {
        ((player.Player.Listener) listener).onCues((List) value);
    }

    @Override // mediacodec.MediaCodecUtil.ScoreProvider
    public int getPriority(Object any) {
        player.Format format = (player.Format) this.value;
        codec.CodecInfo codecInfo = (codec.CodecInfo) any;
        Pattern pattern = mediacodec.MediaCodecUtil.PROFILE_PATTERN;
        // Scores 1 only when the codec's MIME type matches the format's sample type or its
        // alternative and the codec supports the format; e.g. a matching but unsupported codec
        // scores 0.
        return codecInfo.mimeType.equals(format.sampleMimeType) || codecInfo.mimeType.equals(mediacodec.MediaCodecUtil.getAlternativeCodecMimeType(format)) ? codecInfo.isFormatSupported(format, false) ? 1 : 0 : 0;
    }

}
