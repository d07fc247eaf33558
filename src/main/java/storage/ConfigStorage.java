package storage;

import android.content.Context;

/** Remote Config's file of one config set (ConfigStorageClient). */
public final class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        // Both are kept as given; one instance per file.
        this.fileName = fileName;
    }
}
