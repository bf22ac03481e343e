// Stand-in for the map/navigation engine's clock helper (com.didi.hawaii.utils.HWSystem): wall time in ms.
package com.didi.hawaii.utils;

public class HWSystem {

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
