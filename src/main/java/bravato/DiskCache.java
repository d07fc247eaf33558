/*
 * Contract for a persistent key-value cache whose entries are stored with a signature and an
 * expiry time, read back by key, and deleted by key.
 */
package bravato;

import androidx.annotation.NonNull;

import storage.CachePayload;

public interface DiskCache {
    @NonNull
    CacheEntry get(@NonNull String key);

    boolean isEmpty();

    void put(@NonNull String key, @NonNull String signature, long expiryMillis, @NonNull CachePayload data);

    boolean delete(@NonNull String key);
}
