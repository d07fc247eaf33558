/*
 * Marker type for values returned by DiskCache lookups; declares no members.
 */
package bravato;

public interface CacheEntry {
}
