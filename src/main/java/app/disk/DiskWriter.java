package app.disk;

/** Writes an entry's content into the disk cache. */
public interface DiskWriter {
}
