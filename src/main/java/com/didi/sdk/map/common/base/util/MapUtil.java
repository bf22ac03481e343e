/*
 * Static pass-throughs behind a private constructor: log sends the tag and message to LogService
 * at info level, and getAdsorbRate returns MapLevels' result for the drag count unchanged.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.sdk.business.api.LogService;

public final class MapUtil {
    private MapUtil() {
    }

    public static void log(String tag, String msg) {
        LogService.getInstance().info(tag, msg);
    }

    /** The destination adsorb rate; see {@link MapLevels#getAdosorbRate(int)}. */
    public static float getAdsorbRate(int mapDragTimes) {
        return MapLevels.getAdosorbRate(mapDragTimes);
    }
}
