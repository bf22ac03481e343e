/*
 * Contract for opening a location by coordinates and address; it is off by default.
 */
package com.sdk.poibase;

import android.content.Context;

public interface PoiLauncher {

    void launch(Context context, double lat, double lng, String address);

    default boolean isEnabled() {
        return false;
    }
}
