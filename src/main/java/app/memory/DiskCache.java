/*
 * Stores entries under a CacheKey through a DiskWriter and maps keys to files.
 */
package app.memory;

import app.disk.DiskWriter;
import app.keys.CacheKey;

import java.io.File;

public interface DiskCache {
    void write(CacheKey key, DiskWriter writer);

    File getFile(CacheKey key);
}
