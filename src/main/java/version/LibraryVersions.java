package version;

import android.content.Context;

/** Library version reporting (Firebase LibraryVersionComponent): an Extractor reads a value from the app's context. */
public final class LibraryVersions {
    /**
     * The private constructor means this only holds the Extractor interface.
     */
    private LibraryVersions() {
    }

    public interface Extractor {
        String getDeviceType(Context context);
    }
}
