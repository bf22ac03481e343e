package com.didi.sdk.map.common.base.util;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    /**
     * Both points must be non-null, and each axis must be within about 1e-5 degrees. On latitude
     * that is roughly 1.1 m.
     */
    public static boolean isNearlyEqual(LatLng lh, LatLng rh) {
        return (lh != null) && (rh != null) && isNearlyEqual(lh.latitude, rh.latitude) &&
                isNearlyEqual(lh.longitude, rh.longitude);
    }


    /**
     * Exact double comparison with no tolerance. Use isNearlyEqual when values come from separate
     * computations.
     */
    public static boolean isSameLatLng(LatLng lh, LatLng rh) {
        return (lh != null) && (rh != null) && lh.latitude == rh.latitude &&
                lh.longitude == rh.longitude;

    }

    /**
     * Both POIs must be non-null with valid base info before their coordinates are read.
     */
    public static boolean isSamePoi(RpcPoi lh, RpcPoi rh) {
        return lh != null && lh.isBaseInfoValid() && rh != null && rh.isBaseInfoValid()
                && isSameLatLng(new LatLng(lh.base_info.lat, lh.base_info.lng), new LatLng(rh.base_info.lat, rh.base_info.lng));
    }



    private static boolean isNearlyEqual(double lhd, double rhd) {
        // The float literal widens to a double close to, but not exactly, 1e-5.
        return Math.abs(lhd - rhd) <= 0.00001f;
    }

    private static double degToRad = 0.01745329252;
    private static double earthRadius = 6370693.5;

    /**
     * Calculate the distance between two points, return the result unit is usually meters
     *
     * @param lon1 longitude of point A
     * @param lat1 latitude of point A
     * @param lon2 longitude of point B
     * @param lat2 latitude of point B
     * @return the distance between two points
     */
    public static double distance(double lon1, double lat1, double lon2, double lat2) {

        // Spherical law of cosines. One degree of latitude along a meridian gives 6370693.5 *
        // 0.01745329252, about 111,190 m.
        double cosAngle = Math.sin(lat1 * degToRad) * Math.sin(lat2 * degToRad)
                + Math.cos(lat1 * degToRad) * Math.cos(lat2 * degToRad) * Math.cos(lon1 * degToRad - lon2 * degToRad);

        // Rounding can push the value just outside [-1, 1], where Math.acos would return NaN.
        if (cosAngle > 1) {
            cosAngle = 1;
        }

        if (cosAngle < -1) {
            cosAngle = -1;
        }

        return earthRadius * Math.acos(cosAngle);
    }


    public static String coordinateSystem(MapVendor vendor){
        // Every vendor other than GOOGLE, including null, maps to "gcj02".
        return vendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }
}
