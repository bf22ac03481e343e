// Stand-in for the navigation engine's context (com.didi.hawiinav.outer.navigation.NavigationContext):
// keeps the GPS-active flag and the location state it is given (1 GPS, 2 tunnel, 4 VDR).
package com.didi.hawiinav.outer.navigation;

public class NavigationContext {

    private boolean gpsActive;
    private int locationState;

    public void setGpsActive(boolean active) {
        gpsActive = active;
    }

    public void setLocationState(int state) {
        locationState = state;
    }

    public boolean isGpsActive() {
        return gpsActive;
    }

    public int getLocationState() {
        return locationState;
    }
}
