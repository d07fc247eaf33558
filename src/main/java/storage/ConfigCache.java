package storage;

import com.google.android.gms.tasks.Task;

/** Remote Config's cached config set over its file (ConfigCacheClient). */
public final class ConfigCache {
    public final ConfigStorage storageClient;
    /**
     * Starts null; holds a task once one is stored.
     */
    public Task cachedTask;

    public ConfigCache(ConfigStorage storageClient) {
        this.storageClient = storageClient;
    }
}
