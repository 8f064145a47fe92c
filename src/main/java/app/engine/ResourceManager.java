package app.engine;

import android.os.Handler;
import android.os.Looper;

/**
 * Owns the recycler that releases resources evicted from a cache.
 */
public class ResourceManager {
    public final Recycler recycler = new Recycler();

    public static class Recycler {
        public final Handler handler = new Handler(Looper.getMainLooper());

        /** Releases the resource now, or on the main looper when nextFrame is set. */
        public void recycle(Resource resource, boolean nextFrame) {
            if (nextFrame) {
                handler.post(resource::release);
            } else {
                resource.release();
            }
        }
    }
}
