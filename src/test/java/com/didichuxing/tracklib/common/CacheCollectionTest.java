/*
 * Checks CacheCollection, a cache of items that each report a timestamp, using a small Item whose
 * timestamp is fixed at construction. One test covers the minimum interval between kept items and
 * how the readers order and select them. The other covers the expiry that trims old items whenever
 * a new one is added.
 */
package com.didichuxing.tracklib.common;

import static org.junit.Assert.assertEquals;

import com.didichuxing.tracklib.model.TimedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheCollectionTest {

    private static class Item implements TimedItem {
        final long time;

        Item(long time) {
            this.time = time;
        }

        public long getTimeStamp() {
            return time;
        }
    }

    private static List<Long> times(List<Item> items) {
        Long[] out = new Long[items.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = items.get(i).time;
        }
        return Arrays.asList(out);
    }

    @Test
    public void intervalAndDuplicateRules() {
        long now = System.currentTimeMillis();
        CacheCollection<Item> cache = new CacheCollection<>(60_000, false);
        cache.setMinInterval(1000);
        cache.add(new Item(now - 10_000));
        // With a 1000 ms interval, an item 500 ms after now - 10000 is dropped. now - 9000 is
        // exactly 1000 ms later and is kept, so a gap equal to the interval passes.
        cache.add(new Item(now - 9_500)); // too soon after the last kept item
        cache.add(new Item(now - 9_000));
        cache.add(new Item(now - 9_000)); // same timestamp as the last kept item
        cache.add(new Item(now - 9_800)); // older than the last: a negative gap passes
        cache.add(null);
        // Insertion order is kept rather than timestamp order, so getLatest and getLast(2) end
        // with now - 9800 even though now - 9000 is newer.
        assertEquals(Arrays.asList(now - 10_000, now - 9_000, now - 9_800), times(cache.toList()));
        assertEquals(now - 9_800, cache.getLatest().time);
        assertEquals(Arrays.asList(now - 9_000, now - 9_800), times(cache.getLast(2)));
        // The range includes its start and excludes its end: now - 10000 and now - 9800 fall
        // inside it, while now - 9000 does not.
        assertEquals(Arrays.asList(now - 10_000, now - 9_800), times(cache.getBetween(now - 10_000, now - 9_000)));
    }

    @Test
    public void expiredItemsAreTrimmedOnAdd() {
        long now = System.currentTimeMillis();
        CacheCollection<Item> cache = new CacheCollection<>(5_000);
        // With a 5000 ms expiry, an item already 8000 ms old is not kept at all.
        cache.add(new Item(now - 8_000));
        assertEquals(0, cache.size());
        cache.add(new Item(now - 4_000));
        // No interval is set on this cache, so two items with the same timestamp are both kept.
        cache.add(new Item(now - 4_000));
        assertEquals(2, cache.size());
        // The two items aged 4000 ms are past the new 3000 ms expiry, so the next add trims them
        // and leaves only now - 1000.
        cache.setExpiry(3_000);
        cache.add(new Item(now - 1_000));
        // drainAll returns the items and leaves the cache empty.
        assertEquals(Arrays.asList(now - 1_000), times(cache.drainAll()));
        assertEquals(0, cache.size());
    }
}
