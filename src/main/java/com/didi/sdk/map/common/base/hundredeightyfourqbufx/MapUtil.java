package com.didi.sdk.map.common.base.hundredeightyfourqbufx;

import android.util.Log;

public final class MapUtil {
    private MapUtil() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** The destination adsorb rate; see {@link MapLevels#getAdosorbRate(int)}. */
    public static float getAdsorbRate(int mapDragTimes) {
        return MapLevels.getAdosorbRate(mapDragTimes);
    }
}
