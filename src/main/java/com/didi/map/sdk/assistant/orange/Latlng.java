/*
 * A mutable pair of public lat and lng fields, apart from the map model's LatLng.
 */
package com.didi.map.sdk.assistant.orange;

public class Latlng {

    public double lat;
    public double lng;

    public Latlng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
