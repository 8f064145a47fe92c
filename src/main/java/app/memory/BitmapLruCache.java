package app.memory;

import app.engine.Resource;
import app.engine.ResourceManager;
import app.util.LruCache;

/**
 * LRU cache of resources; evicted resources are handed to the manager's recycler.
 */
public final class BitmapLruCache extends LruCache {
    public ResourceManager cache;

    @Override
    public final int sizeOf(Object value) {
        Resource bitmap = (Resource) value;
        // A null value still counts as 1, so no entry is free against maxSize.
        return bitmap == null ? 1 : bitmap.getSize();
    }

    @Override
    public final void entryRemoved(Object key, Object value) {
        Resource bitmap = (Resource) value;
        ResourceManager parent = this.cache;
        if (parent != null && bitmap != null) {
            parent.recycler.recycle(bitmap, true);
        }
    }

    /**
     * maxSize uses the same units as Resource.getSize.
     */
    public BitmapLruCache(long maxSize) {
        super(maxSize);
    }
}
