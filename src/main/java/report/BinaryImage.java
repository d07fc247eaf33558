package report;

/**
 * One library loaded in a crashed process (Crashlytics report binary image): name, size, uuid and
 * base address.
 */
public final class BinaryImage {
    public final String name;
    public final long size;
    public final String uuid;
    public final long baseAddress;

    public BinaryImage(String name, long size, String uuid, long baseAddress) {
        this.name = name;
        this.size = size;
        this.uuid = uuid;
        this.baseAddress = baseAddress;
    }

    /**
     * Fields left unset build as null or 0.
     */
    public static final class Builder {
        public String name;
        public long size;
        public String uuid;
        public long baseAddress;

        public BinaryImage build() {
            // build copies the current field values, so later changes to the builder leave a built
            // image unchanged.
            return new BinaryImage(name, size, uuid, baseAddress);
        }
    }
}
