package com.didi.sdk.business.api;

import android.os.SystemClock;

/**
 * The server's clock as the app knows it. Until a sync sets an offset the local clock stands in;
 * time then advances with the device's monotonic clock, so a change of the wall clock does not
 * move it.
 */
public final class ServerTimeManager {
    private static final ServerTimeManager INSTANCE = new ServerTimeManager();

    private final TimeSync timeSync = new TimeSync();

    public static ServerTimeManager getInstance() {
        return INSTANCE;
    }

    public TimeSync getTimeSync() {
        return timeSync;
    }

    /**
     * Both bases are taken together when the single TimeSync is created, which happens when
     * ServerTimeManager is initialised.
     */
    public static final class TimeSync {
        private final long baseTimeMs = System.currentTimeMillis();
        private final long baseElapsedMs = SystemClock.elapsedRealtime();

        /** Server time in seconds. */
        public long getServerTime() {
            // Wall time at creation plus monotonic time since then. Created at 1,000,000 ms with
            // elapsed 5,000, a call at elapsed 65,000 gives (1,000,000 + 60,000) / 1000 = 1060 s;
            // integer division drops the fraction.
            return (baseTimeMs + SystemClock.elapsedRealtime() - baseElapsedMs) / 1000;
        }
    }
}
