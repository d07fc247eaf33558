package sources;

/** Holds an audio source until it is released. */
public final class AudioSourceHolder {
    public boolean released;

    public void release() {
        // Only sets the flag; calling again changes nothing, and nothing unsets it.
        released = true;
    }
}
