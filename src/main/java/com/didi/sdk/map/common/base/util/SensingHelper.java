/*
 * Decides whether a drag distance counts as within range by dividing it by the screen height and
 * comparing the result with a drag-dependent rate from MapLevels or MapUtil.
 */
package com.didi.sdk.map.common.base.util;

import android.content.Context;

import com.didi.sdk.util.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingHelper {
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingType {}
    public static final String syncDepartureSensingTypeKey = "sync_departure_sensing_type";
    public static final String destinationSensingTypeKey = "destination_sensing_type";

    // Compares the distance, as a share of the screen, with the adsorb rate for the given drag count.
    public static boolean isWithinRange(double distance, int mapDragCount, Context context, @SensingType String sensingType) {
        boolean withRange = false;
        // A null context or a negative distance returns false before any rate is fetched.
        if (context == null) {
            return withRange;
        }
        if (distance < 0) {
            return withRange;
        }

        // Only sync_departure_sensing_type uses the sync departure rate; destination_sensing_type
        // and any other type, including null, use MapUtil.getAdsorbRate. For example, a distance
        // of 100 on a screen 2000 high gives 0.05, which is within range for sync departure on the
        // first drag with the toggle off.
        if (syncDepartureSensingTypeKey.equals(sensingType)){
            if (distance / ScreenUtil.getScreenHeight(context) <= MapLevels.getSyncDepartureAdosorbRate(mapDragCount)) {
                withRange = true;
            }
        }else if (destinationSensingTypeKey.equals(sensingType)){
            if (distance / ScreenUtil.getScreenHeight(context) <= MapUtil.getAdsorbRate(mapDragCount)) {
                withRange = true;
            }
        }else {
            if (distance / ScreenUtil.getScreenHeight(context) <= MapUtil.getAdsorbRate(mapDragCount)) {
                withRange = true;
            }
        }
        return withRange;
    }
}
