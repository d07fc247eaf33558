/*
 * Describes a video output that exposes its Surface, track index and end state, and can be flushed
 * and released.
 */
package mideno;

import android.view.Surface;

public interface VideoSink {

    public interface Listener {
    }

    void flush();

    Surface getSurface();

    int getTrackIndex();

    boolean isEnded();

    void release();
}
