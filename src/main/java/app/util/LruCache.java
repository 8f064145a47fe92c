/*
 * LRU cache whose size is the sum of sizeOf over the stored values. A put adds the new value's
 * size and subtracts the size of any value it replaced, calling entryRemoved when that value is a
 * different object. It then drops entries from the least recently used end, calling entryRemoved
 * for each, until size is at most maxSize.
 */
package app.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least-recently-used cache bounded by the summed sizes of its values.
 */
public class LruCache {
    public final long maxSize;
    /**
     * The true argument orders entries by access, so each get moves its key to the newest end. For
     * example, with maxSize 2, putting a and b, getting a, then putting c evicts b.
     */
    public final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true);
    public long size;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int sizeOf(Object value) {
        return 1;
    }

    public void entryRemoved(Object key, Object value) {
    }

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        // This is counted before the map changes, so the eviction loop below sees a total that
        // includes the new value.
        size += sizeOf(value);
        boolean replaced = map.containsKey(key);
        Object previous = map.put(key, value);
        if (replaced) {
            size -= sizeOf(previous);
            if (previous != value) entryRemoved(key, previous);
        }
        Iterator it = map.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            Map.Entry eldest = (Map.Entry) it.next();
            it.remove();
            size -= sizeOf(eldest.getValue());
            entryRemoved(eldest.getKey(), eldest.getValue());
        }
        return previous;
    }
}
