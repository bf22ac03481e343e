/*
 * Enter action for the GPS mode. It tells the listener, if there is one, that GPS is in use, marks
 * GPS active only when canUseVdr allows it, and always sets location state 1.
 */
package com.didi.hawiinav.outer.navigation.locationswitch;

import com.didi.hawiinav.outer.config.Config;

class GpsState extends SwitchState {

    GpsState(LocationSwitchState switcher) { super(switcher); }

    @Override
    public void enter() {
        if (switcher.getListener() != null) {
            switcher.getListener().onLocationStateChanged(LocationSwitchState.STATE_GPS);
        }
        if (canUseVdr()) {
            switcher.getNavigationContext().setGpsActive(true);
        }
        switcher.getNavigationContext().setLocationState(1);
    }

    /**
     * Returns true when no config is available, and otherwise only for config type 1 or 3. Any
     * other type leaves the GPS-active flag untouched on entry.
     */
    public boolean canUseVdr() {
        Config config = switcher.getConfig();
        boolean canUse = true;
        if (null != config) {
            int type = switcher.getConfig().getType();
            canUse = 1 == type || 3 == type;
        }
        return canUse;
    }
}
