/*
 * Holds the shared location state. The location info is stored here by whoever calls
 * setLocationInfo. The city id and the position are not stored; they are read afresh on each call
 * from LocationCache and LocationProvider.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.location.LocationCache;

/**
 * Where the driver is: the location info the location SDK reported last, the resolved city id and
 * the last known position.
 */
public class BusinessContext {
    private static final BusinessContext INSTANCE = new BusinessContext();

    /**
     * Volatile, so a value set on one thread, such as a location callback, is seen by readers on
     * other threads without locking.
     */
    private volatile LocationInfo locationInfo;

    public static BusinessContext getInstance() {
        return INSTANCE;
    }

    /** Null until the location SDK has reported a located address. */
    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    /** The city id resolved last, "" before any. */
    public String getCityId() {
        return LocationCache.getInstance().getCityId();
    }

    /** Null when there is no position. */
    public LatLng getLastLatLng() {
        double lat = LocationProvider.getInstance().getLatitude();
        double lng = LocationProvider.getInstance().getLongitude();
        // LocationProvider returns exactly (0, 0) when it has no fix, so that point counts as no
        // position. A real fix at lat 0, lng 0 would also come back null.
        return lat == 0d && lng == 0d ? null : new LatLng(lat, lng);
    }

    public static class LatLng {
        public final double lat;
        public final double lng;

        public LatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static class LocationInfo {
        public Address address;
    }

    public static class Address {
        public District district;
    }

    public static class District {
        public String id;
        public String name;
        public boolean isCounty;
    }
}
