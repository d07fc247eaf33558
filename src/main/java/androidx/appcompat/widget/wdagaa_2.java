package androidx.appcompat.widget;

import android.media.MediaPlayer;

/** The album video player's seek on API 26 and up: to the frame closest to the position. */
public final class wdagaa_2 {
    private wdagaa_2() {
    }

    public static void iwwdini(MediaPlayer mediaPlayer, int position) {
        mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }
}
