package service;

/** Work queued until its service is bound: each Action runs with the holder of the bound service. */
public final class ServiceQueue {
    private ServiceQueue() {
    }

    public interface Action {
        /**
         * Runs with the holder once its service is bound.
         */
        void perform(ServiceHolder holder);
    }
}
