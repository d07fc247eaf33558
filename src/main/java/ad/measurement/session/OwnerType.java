/*
 * Who owns an event (native code, JavaScript, or no one); each constant carries the lowercase
 * string that toString returns.
 */
package ad.measurement.session;

public enum OwnerType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");
    
    public final String mowntype;

    OwnerType(String str) {
        this.mowntype = str;
    }

    @Override
    public final String toString() {
        return this.mowntype;
    }
}
