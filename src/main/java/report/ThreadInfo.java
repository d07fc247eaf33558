package report;

import java.util.List;

/** One thread of a crash report (Crashlytics report thread): name, importance and frames. */
public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final List<Object> frames;

    /**
     * Package-private: code outside report builds threads through Builder.
     */
    ThreadInfo(String name, int importance, List<Object> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    public static final class Builder {
        public String name;
        public int importance;
        public List<Object> frames;

        public ThreadInfo build() {
            // frames is kept by reference; unset fields build as null or 0.
            return new ThreadInfo(name, importance, frames);
        }
    }
}
