/*
 * Marker interface with no methods; the queue casts its listener to ActiveSessionListener.
 */
package app.playback;

public interface PlaybackListener {
}
