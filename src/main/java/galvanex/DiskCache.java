package galvanex;

import java.io.File;
import java.util.UUID;

/** Downloaded sources, one file per key in a directory. */
public final class DiskCache {
    public final File dir;

    public DiskCache(File dir) {
        this.dir = dir;
    }

    /**
     * A cache built without a directory counts as closed.
     */
    public boolean isOpen() {
        return dir != null;
    }

    /** The cached file, or null when there is none. */
    public File getEntry(CacheKey key) {
        File file = new File(getPath(key));
        return file.exists() ? file : null;
    }

    public String getPath(CacheKey key) {
        // The name is a name-based (MD5) UUID of the key's bytes, so equal keys always map to the
        // same file.
        return new File(dir, UUID.nameUUIDFromBytes(key.key.getBytes()).toString()).getPath();
    }

    public void remove(CacheKey key) {
        if (isOpen()) {
            new File(getPath(key)).delete();
        }
    }
}
