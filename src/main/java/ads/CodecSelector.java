package ads;

import media.CodecConfig;

import and.FormatInfo;

import android.net.Uri;

import session.PlaybackSession;

import strings.StringDecoder;

import util.DeviceInfo;
import util.ResultCallbacks;

import factories.MediaExtractors;

import logging.AdLog;

import codec.CodecInfo;
import codec.ReleaseSupport;

import java.util.Map;

import player.CreationViewModel;
import player.PlayerFactory;

import win.MediaSourceConfig;

import extractors.MediaExtractor;

public final class CodecSelector implements MediaExtractors.ExtractorsFactory, ReleaseSupport.Releaser, PlayerFactory, ResultCallbacks.ResultCallback {

    public CodecSelector() {
    }

    public CodecSelector(PlaybackSession.MessageRoute route, CodecConfig config, FormatInfo format) {
    }

    public static void appendAndLog(String encodedBase, String suffix, StringBuilder target, String extra) {
        target.append(StringDecoder.decode(encodedBase, suffix));
        target.append(extra);
        AdLog.log(target.toString());
    }

    public final CreationViewModel[] createExtractors() {
        return new CreationViewModel[]{new MediaExtractor()};
    }

    @Override
    public final CreationViewModel[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final PlayerFactory enable(boolean enabled) {
        return this;
    }

    // Software codecs rank first; the MTK raw audio decoder is ranked last before API 26
    @Override
    public final int getPriority(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        if (codecInfo.name.startsWith("OMX.google") || codecInfo.name.startsWith("c2.android")) {
            return 1;
        }
        return (DeviceInfo.SDK_INT < 26 && codecInfo.name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onResult(Object obj) {
        PlaybackSession session = (PlaybackSession) obj;
        session.pause();
        session.close();
    }

    @Override
    public final PlayerFactory withOptions(MediaSourceConfig.Options options) {
        return this;
    }
}
