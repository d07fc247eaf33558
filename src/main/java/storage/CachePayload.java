package storage;

/** A value kept in a disk cache; the type only. */
public interface CachePayload {
}
