package and;

import source.MediaEventListener;
import source.MediaSource;

/** The player's playlist of media sources (Media3 MediaSourceList): its entries and the listener its sources' events go to. */
public final class MediaSourceList {
    public final MediaEventListener eventListener;

    public MediaSourceList(MediaEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** One playlist entry: its media source under a uid of its own. */
    public static final class MediaSourceHolder {
        /**
         * A fresh Object per holder, so uids compare by identity and never collide, even when two
         * holders share a source.
         */
        public final Object uid = new Object();
        public final MediaSource mediaSource;

        /** The sources here are prepared when played, so the lazy-preparation flag changes nothing. */
        public MediaSourceHolder(MediaSource mediaSource, boolean useLazyPreparation) {
            this.mediaSource = mediaSource;
        }
    }

    /** Passes an entry's media-source events on to the list's listener. */
    public static final class ForwardingEventListener {
        public final MediaSourceList outer;

        /**
         * Keeps the list so that forwarded events reach its eventListener.
         */
        public ForwardingEventListener(MediaSourceList outer) {
            this.outer = outer;
        }
    }
}
