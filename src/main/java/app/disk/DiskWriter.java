package app.disk;

import java.io.File;

/** Writes an entry's content to a file of the disk cache. */
public interface DiskWriter {
    boolean write(File file);
}
