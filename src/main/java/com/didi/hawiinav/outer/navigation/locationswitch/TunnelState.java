/*
 * Enter action for the tunnel mode. It reports 2 to the listener, marks GPS inactive, sets
 * location state 2 and shows tip 1 for 60, which LocationSwitchState hides when leaving this mode.
 */
package com.didi.hawiinav.outer.navigation.locationswitch;

class TunnelState extends SwitchState {

    TunnelState(LocationSwitchState switcher) {
        super(switcher);
    }

    @Override
    public void enter() {
        if (switcher.getListener() != null) {
            switcher.getListener().onLocationStateChanged(2);
        }
        switcher.getNavigationContext().setGpsActive(false);
        switcher.getNavigationContext().setLocationState(2);
        switcher.getVdrHelper().showTip(1, "卫星导航信号弱，导航智能定位已开启", 60);
    }
}
