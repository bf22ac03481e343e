/*
 * An expiry helper for queues whose items carry timestamps and are in time order.
 */
package com.didichuxing.tracklib.util;

import com.didichuxing.tracklib.model.TimedItem;

import java.util.Queue;

public class QueueUtils {

    /**
     * Drops items from the head while they are older than expiryMs; items are in time order, so
     * it stops at the first one still fresh.
     */
    public static <T extends TimedItem> void trim(Queue<T> queue, long expiryMs) {
        // Cut-off example: with expiryMs 60000 at now 100000, items stamped before 40000 are
        // removed, and an item stamped exactly 40000 stays.
        long oldest = System.currentTimeMillis() - expiryMs;
        T head;
        while ((head = queue.peek()) != null && head.getTimeStamp() < oldest) {
            queue.remove(head);
        }
    }
}
