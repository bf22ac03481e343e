/*
 * Helpers that move the map camera. Each moveCamera overload returns early on a null map or
 * target, stops any running animation, and then either jumps to the target or animates there over
 * 100 ms; the overloads differ only in how the zoom is chosen. selectMarkerWhenCentered posts
 * delayed work to the UI thread. Once the marker's own animation ends, that work tells the
 * selector the map is centered if the camera sits on the selected POI.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LoggerFactory;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.selector.core.CommonPoiSelector;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.UiThreadHandler;
import com.sdk.poibase.PoiBaseLog;

public class MapCameraHelper {

    private static final String TAG = "hundredeightyfourrwuhkrirq";

    public static void moveCamera(Map map, LatLng target) {
        // Default path: animated, keeping the current zoom rather than forcing level 18.
        moveCamera(map, target, true, false);
    }

    public static void moveCamera(Map map, LatLng target, boolean isAnimation, boolean useNewCanterLevel) {
        if (target == null || map == null)
            return;

        // Called before every move so that a camera animation still in progress is halted before
        // the new update is issued.
        map.stopAnimation();

        if (!isAnimation) {
            // useNewCanterLevel forces zoom 18; otherwise only the center changes and the current
            // zoom is kept.
            if (useNewCanterLevel) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 18));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(target));
            }
        } else {
            LoggerFactory.getLogger(TAG).info("animateCamera " + target);
            LatLng center = map.getCameraPosition().target;
            LoggerFactory.getLogger(TAG).info("map center before moveCamera:" + center);
            if (useNewCanterLevel) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 18), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(target), 100, null);
            }
            // Read right after animateCamera returns, so this logs whatever center the camera
            // reports at that moment.
            center = map.getCameraPosition().target;
            LoggerFactory.getLogger(TAG).info("map center after moveCamera:" + center);
        }
    }


    /**
     * Does nothing if poiMarker is null; the check on target runs only after both the delay and
     * the marker animation have finished.
     */
    public static void selectMarkerWhenCentered(final Map map, final HpCommonPoiMarker poiMarker, final CommonPoiSelector target, long delayMillis) {
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (poiMarker != null) {
                    poiMarker.startAnimation(new CommonPoiSelectMarkerView.AnimationListener() {
                        @Override
                        public void onAnimationEnd() {
                            LatLng targetLatLng = new LatLng(target.getSelectedPoi().base_info.lat, target.getSelectedPoi().base_info.lng);
                            LatLng mapCenterLatLng = map.getCameraPosition().target;
                            // Each coordinate may differ by at most 0.00001 degrees, so a center
                            // at 39.90001 against a POI at 39.90000 still counts as centered.
                            // onMapCentered fires only while the selector is active.
                            if (mapCenterLatLng != null && GeoUtils.isNearlyEqual(targetLatLng, mapCenterLatLng)) {
                                if (target.isActive()) {
                                    target.onMapCentered();
                                }
                            }
                        }
                    });
                }
            }
        }, delayMillis);

    }



    /**
     * A zoomLevel of zero or below falls back to a fixed zoom that depends on the mode: 18 for an
     * immediate move and 15 for an animated one. For example, zoomLevel 0 with isAnimation true
     * animates to zoom 15.
     */
    public static void moveCamera(Map map, LatLng target, boolean isAnimation, float zoomLevel) {

        if (target == null || map == null) {
            return;
        }

        map.stopAnimation();
        if (!isAnimation) {
            if (zoomLevel > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, zoomLevel));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 18));
            }
        } else {
            final LatLng center = map.getCameraPosition().target;
            if (zoomLevel > 0) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, zoomLevel), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 15), 100, null);
            }
            PoiBaseLog.info(TAG, "map center before moveCamera"
                    + "--target："
                    + center + "--- latLng："
                    + target);
        }
    }

    /**
     * Changes only the center, never the zoom; the animated branch logs the center read before the
     * move next to the target.
     */
    public static void moveCamera(Map map, LatLng target, boolean isAnimation) {

        if (target == null || map == null) {
            return;
        }

        map.stopAnimation();

        if (!isAnimation) {
            map.moveCamera(CameraUpdateFactory.newLatLng(target));
        } else {
            final LatLng center = map.getCameraPosition().target;
            map.animateCamera(CameraUpdateFactory.newLatLng(target), 100, null);
            PoiBaseLog.info(TAG, "map center before moveCamera"
                    + "--target："
                    + center + "--- latLng："
                    + target);
        }
    }
}
