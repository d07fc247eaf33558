/*
 * Records module names once each, keeping a comma-separated summary that starts with
 * "media3.common".
 */
package mideno;

import java.util.HashSet;

public final class ModuleRegistry {
    public static String summary = "media3.common";

    public static final HashSet<String> registered = new HashSet<>();

    /**
     * Synchronized so the set and the summary change together; a repeated name changes nothing.
     * For example, registering "a" twice gives "media3.common, a".
     */
    public static synchronized void register(String str) {
        if (registered.add(str)) {
            summary = summary + ", " + str;
        }
    }
}
