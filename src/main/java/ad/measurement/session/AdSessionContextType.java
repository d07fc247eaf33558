/*
 * Names three kinds of ad session context, and toString returns the lowercase string each value is
 * built with.
 */
package ad.measurement.session;

public enum AdSessionContextType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");
    
    public final String typeString;

    AdSessionContextType(String str) {
        this.typeString = str;
    }

    @Override
    public final String toString() {
        return this.typeString;
    }
}
