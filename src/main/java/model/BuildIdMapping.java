package model;

/** The build id of one native library for one architecture (Crashlytics build-id mapping). */
public final class BuildIdMapping {
    public final String libraryName;
    public final String arch;
    public final String buildId;

    BuildIdMapping(String libraryName, String arch, String buildId) {
        this.libraryName = libraryName;
        this.arch = arch;
        this.buildId = buildId;
    }

    /**
     * Fields start as null, and build() passes them on as they stand, so an unset field stays null
     * in the mapping.
     */
    public static final class Builder {
        public String libraryName;
        public String arch;
        public String buildId;

        public BuildIdMapping build() {
            return new BuildIdMapping(libraryName, arch, buildId);
        }
    }
}
