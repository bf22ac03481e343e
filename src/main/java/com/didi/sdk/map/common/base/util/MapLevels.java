/*
 * Zoom levels and adsorb rates read from Apollo toggles, with hard-coded fallbacks. Each method
 * fetches its toggle on every call. When the toggle is not allowed, the built-in value is
 * returned; when it is allowed, that value is passed to getParam as the default. The adsorb rate
 * methods choose a parameter by how many times the map has been dragged, and they log the result.
 */
package com.didi.sdk.map.common.base.util;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

public class MapLevels {
    public static final String TAG = "hundredeightyfourkczzduych";
    public static final String normalLevelKey = "normal_maplevel";
    public static final String showPoiLevelKey = "show_poi_maplevel";
    public static final String minLevelKey = "min_maplevel";
    private static final float defaultRate = 0.05f;
    private static final float defaultLevel = 17.0f;
    public static final float fallbackLevel = 14.0f;
    public static final float overlayLevel = 15.0f;

    /**
     * An empty or null key returns 17 without reading the toggle. normal_maplevel, matched
     * case-insensitively, defaults to 17 and every other key defaults to 14; for example,
     * min_maplevel with the toggle off gives 14.
     */
    public static float levelFor(String key) {
        if (TextUtils.isEmpty(key)) {
            return defaultLevel;
        }
        Toggle toggle = Apollo.getToggle(
                "map_dropoff_confirm_bestview_maplevel_Android");
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(key,
                    normalLevelKey.equalsIgnoreCase(key) ? defaultLevel : fallbackLevel);
        }
        return normalLevelKey.equalsIgnoreCase(key) ? defaultLevel : fallbackLevel;
    }

    public static float getOverlayLevel() {
        Toggle toggle = Apollo.getToggle(
                "map_dropoff_confirm_overlay_maplevel_Android");
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(showPoiLevelKey, overlayLevel);
        }
        return overlayLevel;
    }

    /**
     * Equivalent to returning toggle.allow() directly.
     */
    public static boolean isFoldStrategyEnabled() {
        Toggle toggle = Apollo.getToggle(
                "roam_mapPickUpTitle_foldStrategy");
        if (toggle.allow()) {
            return true;
        }
        return false;
    }



    /**
     * Drag count 0 reads max_range, 1 reads middle_range and anything above 1 reads min_range. A
     * negative count or a disallowed toggle keeps 0.05.
     */
    public static float getAdosorbRate(int mapdragTimes) {
        float nearestRate = defaultRate;
        Toggle toggle = Apollo.getToggle(
                "map_dropoff_confirm_dragmap");
        if (toggle.allow()) {
            if (mapdragTimes == 0) {
                // Float.parseFloat throws NumberFormatException if the experiment returns a
                // non-numeric string.
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));
            } else if (mapdragTimes == 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.01"));
            } else if (mapdragTimes > 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.01"));
            }
        }
        MapUtil.log(TAG, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

    public static float getSyncDepartureAdosorbRate(int mapdragTimes) {
        float nearestRate = defaultRate;
        Toggle toggle = Apollo.getToggle(
                "map_alter_pickup_point_510");
        if (toggle.allow()) {
            if (mapdragTimes == 0) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));
            } else if (mapdragTimes == 1) {
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.01"));
            } else if (mapdragTimes > 1) {
                // Unlike getAdosorbRate, the min_range default here is 0.00. After two or more
                // drags with the toggle on, a caller comparing with <= therefore accepts only a
                // zero share.
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.00"));
            }
        }
        MapUtil.log(TAG, "getSyncDepartureAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }


}
