/*
 * Queued service action that writes one payload to the disk cache. perform casts the holder's
 * object to DiskCache and calls put with the key, signature, expiry and payload captured at
 * construction.
 */
package bravato;

import storage.CachePayload;

public final class DiskPutRequest implements service.ServiceQueue.Action {
    public final String key;
    public final String signature;
    public final long expiryMillis;
    public final CachePayload data;

    public DiskPutRequest(String key, String signature, long expiryMillis, CachePayload data) {
        this.key = key;
        this.signature = signature;
        this.expiryMillis = expiryMillis;
        this.data = data;
    }

    @Override
    public final void perform(service.ServiceHolder holder) {
        ((DiskCache) holder.get()).put(this.key, this.signature, this.expiryMillis, this.data);
    }
}
