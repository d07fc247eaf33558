package ad.measurement.session;

public enum CreativeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");
    
    public final String mcreatype;

    CreativeType(String str) {
        this.mcreatype = str;
    }

    /**
     * Returns the lowercase name, so HTML prints as "html".
     */
    @Override
    public final String toString() {
        return this.mcreatype;
    }
}
