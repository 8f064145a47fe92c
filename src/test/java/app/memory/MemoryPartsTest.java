/*
 * Exercises the memory helpers through their package-visible fields. It covers the size-bounded
 * bitmap cache and how it hands evicted values to the main looper, the object pool clearing an
 * entry on release, the budget's low-RAM multiplier and the digest hasher's state object.
 */
package app.memory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import app.engine.Resource;
import app.engine.ResourceManager;
import app.reuse.ReusableEntry;

import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryPartsTest {

    @Test
    public void cacheEvictsLeastRecentlyUsedIntoRecycler() {
        // Capacity is 10 and each value has size 4. a and b fill 8, and c would bring the total to
        // 12, so one value must go. The get of a just before makes b the least recently used.
        BitmapLruCache cache = new BitmapLruCache(10);
        cache.resourceManager = new ResourceManager();
        Resource a = new Resource(4), b = new Resource(4), c = new Resource(4);
        cache.put("a", a);
        // Putting the same key again must not count a twice, or the final size would not be 8.
        cache.put("a", a);
        cache.put("b", b);
        cache.get("a");
        cache.put("c", c);
        assertNull(cache.get("b"));
        assertSame(a, cache.get("a"));
        assertSame(c, cache.get("c"));
        // Eviction only queues the release on the main looper, so b stays unreleased until the
        // looper is idled.
        assertFalse(b.released);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.released);
        assertFalse(a.released);
        assertEquals(8, cache.size);
    }

    @Test
    public void nullValueCountsOne() {
        BitmapLruCache cache = new BitmapLruCache(2);
        // Each null value counts as 1, so the third put into a capacity of 2 evicts x, the oldest.
        cache.put("x", null);
        cache.put("y", null);
        cache.put("z", null);
        assertFalse(cache.map.containsKey("x"));
        assertEquals(2, cache.size);
        // Re-putting a key that is already present replaces it without growing the size, so y
        // survives.
        cache.put("z", null);
        assertEquals(2, cache.size);
        assertTrue(cache.map.containsKey("y"));
    }

    @Test
    public void poolReleaseClearsAndKeepsEntry() {
        ObjectPool pool = new ObjectPool(1);
        ReusableEntry entry = new ReusableEntry();
        entry.data = new Object();
        entry.meta = "m";
        pool.release(entry);
        assertNull(entry.data);
        assertNull(entry.meta);
        assertSame(entry, pool.pool.peek());
    }

    @Test
    public void budgetMultiplierFollowsLowRam() {
        Context context = RuntimeEnvironment.getApplication();
        MemoryBudget normal = new MemoryBudget(context);
        assertEquals(1f, normal.memoryMultiplier, 0f);
        assertSame(context.getResources().getDisplayMetrics(), normal.screenDimensions.metrics);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);
        // A low-RAM device gets a multiplier of 0 instead of 1.
        assertEquals(0f, new MemoryBudget(context).memoryMultiplier, 0f);
    }

    @Test
    public void hasherKeepsDigestAndOneState() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        DigestHasher hasher = new DigestHasher(digest);
        assertSame(digest, hasher.digest);
        assertNotNull(hasher.getState());
        assertSame(hasher.getState(), hasher.getState());
    }
}
