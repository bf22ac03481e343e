package com.didichuxing.tracklib.model;

/**
 * A cached item stamped with the time it was taken.
 */
public interface TimedItem {

    /**
     * Milliseconds since the epoch.
     */
    long getTimeStamp();
}
