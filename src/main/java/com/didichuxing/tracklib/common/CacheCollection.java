/*
 * Keeps a thread-safe queue of timestamped items in insertion order, taking a new item only when
 * it passes an interval check and a duplicate check against the last accepted item. Each accepted
 * add then passes the queue and the expiry value to QueueUtils.trim. Readers copy, slice by time
 * range or take the newest entries without removing anything, while drainAll empties the queue.
 */
package com.didichuxing.tracklib.common;

import com.didichuxing.tracklib.model.TimedItem;
import com.didichuxing.tracklib.util.QueueUtils;
import com.didichuxing.tracklib.util.TrackLogger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 线程安全的缓存队列,存放带时间戳的数据。
 */
public class CacheCollection<T extends TimedItem> {

    private static final String TAG = "CacheCollection";

    /**
     * Last accepted item, used by both add checks; clear and drainAll leave it set, so later adds
     * are still compared with it.
     */
    private T latest;

    /**
     * Head is the oldest item, which peek and isOlderThan rely on.
     */
    private Queue<T>  queue        = new ConcurrentLinkedQueue<T>();

    private long      expiry;
    /**
     * Zero, the default, turns the interval check off.
     */
    private long      minInterval  = 0;
    private boolean   allowDuplicates = true;

    public CacheCollection(long expiry, boolean allowDuplicates) {
        this.expiry = expiry;
        this.allowDuplicates = allowDuplicates;
    }

    public CacheCollection(long expiry) {
        this(expiry, true);
    }

    public void add(T t) {
        if (null != t && isIntervalOk(t) && isNotDuplicate(t)) {
            queue.add(t);
            QueueUtils.trim(queue, expiry);
            // Updated only after acceptance, so rejected items never become the comparison point.
            this.latest = t;
        }
    }

    private boolean isNotDuplicate(T t) {
        // With duplicates off and latest at 1000, a new item stamped 1000 is dropped.
        return allowDuplicates || latest == null || t.getTimeStamp() != latest.getTimeStamp();
    }

    // 与上一项的时间间隔为正且小于 minInterval 时不加入
    private boolean isIntervalOk(T t) {
        if (minInterval > 0 && latest != null) {
            // With minInterval 500 and latest at 1000, an item at 1300 (gap 300) is dropped, one
            // at 1600 is kept, and one at 900 (negative gap) is kept.
            long interval = t.getTimeStamp() - latest.getTimeStamp();
            if (interval > 0 && interval < minInterval) {
                return false;
            }
        }
        return true;
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }

	/**
	 * 把队列转换为List,按加入顺序排列
	 */    
    public List<T> toList() {
        return new ArrayList<T>(queue);
    }

	/**
	 * 把队列的元素全部取出,移动到一个新的list中,按加入顺序排列
	 */    
    public List<T> drainAll() {
		T t;
		List<T> list = new LinkedList<T>();
        while((t = queue.poll()) != null){
			list.add(t);
        }
        return list;
    }

    public void clear(){
        queue.clear();
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }


    public T peek() {
        return queue.peek();
    }

    public void setMinInterval(long minInterval) {
        this.minInterval = minInterval;
    }

    public T getLatest() {
        return latest;
    }

    public boolean isOlderThan(long interval) {
        T oldest = peek();
        // An empty queue gives false; timestamps are compared with wall-clock milliseconds.
        return oldest != null && System.currentTimeMillis() - oldest.getTimeStamp() >= interval;
    }

	/**
	 * 找到开始时间在startMillis(含)和endMillis(不含)之间的数据项目列表,按加入顺序排列
	 */    
    public List<T> getBetween(long startMillis, long endMillis) {
        TrackLogger.log("[CacheCollection] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + queue.size());

        List<T> ret = new LinkedList<>();
        // Any non-positive bound, or an end not after the start, yields an empty list.
        if (startMillis > 0 && endMillis > 0 && endMillis > startMillis) {
            for (T t : queue) {
                if (t.getTimeStamp() >= startMillis && t.getTimeStamp() < endMillis) {
                    ret.add(t);
                }
            }
        }
        return ret;
    }

    public List<T> getLast(int num) {
        List<T> ret = new ArrayList<>(num);
        int count = 0;
        // With 5 items and num 3, idx is 2, so items 3 to 5 are returned; a num above the size
        // returns everything, and a negative num makes the ArrayList constructor throw.
        int idx = queue.size() - num;
        if (idx < 0) {
            idx = 0;
        }
        for (T t : queue) {
            count++;
            if (count > idx) {
                ret.add(t);
            }
        }
        return ret;
    }

    public long getMinInterval() {
        return minInterval;
    }

}
