/*
 * Asks LocationManager for the last known fix of every enabled provider and keeps the newest. The
 * latitude and longitude getters each repeat this whole query.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The device's latest known position; 0 when there is none or no location permission. */
public class LocationProvider {
    private static final LocationProvider INSTANCE = new LocationProvider();

    public static LocationProvider getInstance() {
        return INSTANCE;
    }

    public double getLatitude() {
        Location l = lastLocation();
        return l == null ? 0d : l.getLatitude();
    }

    public double getLongitude() {
        Location l = lastLocation();
        return l == null ? 0d : l.getLongitude();
    }

    public Location lastLocation() {
        Context context = AppEnvironment.getInstance().getAppContext();
        if (context == null) {
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                // The newest is chosen by fix time: a GPS fix at time 100 loses to a network fix
                // at time 200.
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            LogService.getInstance().error("LocationProvider", "no location permission", e);
        }
        return best;
    }
}
