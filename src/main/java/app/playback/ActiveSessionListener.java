package app.playback;

/** Told when a playback session becomes the active one (Media3 PlaybackSessionManager.Listener.onSessionActive). */
public interface ActiveSessionListener extends PlaybackListener {
    /**
     * sessionId names the session that just became active; eventTime says where.
     */
    void onSessionActive(AnalyticsListener.MessageRoute eventTime, String sessionId);
}
