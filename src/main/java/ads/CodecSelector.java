/*
 * Combines several player hooks in one object, most of them trivial. As an extractors factory it
 * returns one new MediaExtractor per call and ignores any URI or headers. Its settings methods
 * ignore their input and return this, and release does nothing. As a score provider it ranks
 * decoders by name. As a result callback it pauses and then closes an AnalyticsListener. Both
 * constructors ignore their arguments.
 */
package ads;

import player.Format;

import and.FormatInfo;

import android.net.Uri;

import app.playback.AnalyticsListener;

import strings.StringDecoder;

import util.Util;
import util.ListenerSet;

import factories.MediaExtractors;

import logging.AdLog;

import codec.CodecInfo;
import codec.ReleaseSupport;

import java.util.Map;

import player.Extractor;
import player.ExtractorSettings;

import win.SubtitleParser;

import extractors.MediaExtractor;

public final class CodecSelector implements MediaExtractors.ExtractorsFactory, ReleaseSupport.Releaser, ExtractorSettings, ListenerSet.ResultCallback, mediacodec.MediaCodecUtil.ScoreProvider {

    public CodecSelector() {
    }

    public CodecSelector(AnalyticsListener.MessageRoute route, Format config, FormatInfo format) {
    }

    /**
     * The decoded text and the extra are appended, and the log shows all of target, including any
     * text it held before.
     */
    public static void appendAndLog(String encodedBase, String suffix, StringBuilder target, String extra) {
        target.append(StringDecoder.decode(encodedBase, suffix));
        target.append(extra);
        AdLog.log(target.toString());
    }

    /**
     * A new array and extractor are made on every call, so callers never share extractor state.
     */
    public final Extractor[] createExtractors() {
        return new Extractor[]{new MediaExtractor()};
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final ExtractorSettings enable(boolean enabled) {
        // The flag is ignored; returning this lets callers chain settings calls.
        return this;
    }

    // Software codecs rank first; the MTK raw audio decoder is ranked last before API 26
    @Override
    public final int getPriority(Object obj) {
        // A result that is not a CodecInfo throws ClassCastException.
        CodecInfo codecInfo = (CodecInfo) obj;
        if (codecInfo.name.startsWith("OMX.google") || codecInfo.name.startsWith("c2.android")) {
            return 1;
        }
        // For example, "OMX.MTK.AUDIO.DECODER.RAW" scores -1 on SDK 25 but 0 on SDK 26, and
        // "c2.android.aac.decoder" scores 1 on any SDK.
        return (Util.SDK_INT < 26 && codecInfo.name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onResult(Object obj) {
        AnalyticsListener session = (AnalyticsListener) obj;
        // The session is paused before it is closed.
        session.pause();
        session.close();
    }

    @Override
    public final ExtractorSettings withOptions(SubtitleParser.Factory options) {
        return this;
    }
}
