package app.keys;

/** Key of a disk cache entry. */
public interface CacheKey {
}
