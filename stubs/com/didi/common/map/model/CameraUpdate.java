// Stand-in for the map engine SDK's CameraUpdate (com.didi.common.map.model): a new centre and,
// unless NaN, a new zoom.
package com.didi.common.map.model;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public CameraPosition applyTo(CameraPosition from) {
        return new CameraPosition(target, Float.isNaN(zoom) ? from.zoom : zoom);
    }
}
