package lannenix;

import observable.ConstantObservable;

/** A stream's id and state (CameraX StreamInfo); DEFAULT_OBSERVABLE always holds stream 0, active. */
public abstract class AbstractStreamInfo {
    /**
     * StreamInfo(0, 1) is id 0 with state 1, the active state in the class comment.
     */
    public static final ConstantObservable<AbstractStreamInfo> DEFAULT_OBSERVABLE = new ConstantObservable<>(new StreamInfo(0, 1));

    public abstract int getId();

    /** See {@link StreamStates}. */
    public abstract int getStreamState();
}
