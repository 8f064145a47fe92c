package app.engine;

/**
 * A sized resource; the recycler releases it once it leaves the cache.
 */
public class Resource {
    public final int size;
    public boolean released;

    public Resource(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void release() {
        released = true;
    }
}
