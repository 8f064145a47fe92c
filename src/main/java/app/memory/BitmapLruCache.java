/*
 * Bounds resources by their summed size and hands each removed resource to the manager's recycler
 * when a manager is attached.
 */
package app.memory;

import app.engine.Resource;
import app.engine.ResourceManager;
import app.util.LruCache;

/**
 * LRU cache of resources; evicted resources are handed to the manager's recycler.
 */
public final class BitmapLruCache extends LruCache {
    public ResourceManager resourceManager;

    @Override
    public final int sizeOf(Object value) {
        Resource resource = (Resource) value;
        // A null value counts as 1 so every entry uses some capacity; otherwise the resource's own
        // size counts against maxSize.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void entryRemoved(Object key, Object value) {
        Resource resource = (Resource) value;
        ResourceManager manager = this.resourceManager;
        if (manager != null && resource != null) {
            manager.recycler.recycle(resource, true);
        }
    }

    public BitmapLruCache(long maxSize) {
        super(maxSize);
    }
}
