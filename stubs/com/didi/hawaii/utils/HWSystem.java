// Stand-in for the map/navigation engine's clock helper (com.didi.hawaii.utils.HWSystem): wall time in ms,
// advancing with the system's elapsed-time clock so that it never steps back.
package com.didi.hawaii.utils;

import android.os.SystemClock;

public class HWSystem {

    private static final long BASE = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    public static long currentTime() {
        return BASE + SystemClock.elapsedRealtime();
    }
}
