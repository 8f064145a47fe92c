/*
 * Collects released entries in a deque after clearing their data and meta fields.
 */
package app.memory;

import app.reuse.ReusableEntry;

import java.util.ArrayDeque;

/** Simple pool of reusable entries. */
public final class ObjectPool {

    public final ArrayDeque pool;

    public ObjectPool(int kind) {
        switch (kind) {
            case 1:
                // Starts without preallocated capacity
                this.pool = new ArrayDeque(0);
                return;
            default:
                this.pool = new ArrayDeque();
                return;
        }
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe; clearing the fields first keeps pooled
     * entries from holding on to old objects.
     */
    public synchronized void release(ReusableEntry entry) {
        entry.data = null;
        entry.meta = null;
        pool.offer(entry);
    }
}
