/*
 * Enter action for the weak-signal VDR mode. It reports 1 to the listener, marks GPS inactive,
 * sets location state 4 and shows tip 2 for 20. The listener alert is rate-limited through
 * lastWeakTime.
 */
package com.didi.hawiinav.outer.navigation.locationswitch;

import com.didi.hawaii.utils.HWSystem;

/**
 * 卫星导航信号弱，请谨慎驾驶播报
 */
class VdrState extends SwitchState {

    private static final String WEAK_SIGNAL_ALERT = "卫星导航信号弱，请谨慎驾驶";
    private static final String WEAK_SIGNAL_MESSAGE = "卫星导航信号弱，请谨慎驾驶";

    private long lastWeakTime;
    private long lastEnterTime;

    VdrState(LocationSwitchState switcher) {
        super(switcher);
    }

    @Override
    public void enter() {

        if (switcher.getListener() != null) {

            switcher.getListener().onLocationStateChanged(1);

            // 距上次提示满20秒才再次提示
            if (isWeakTimeout()) {
                // The timestamp changes only when the alert fires, and never when there is no
                // listener.
                lastWeakTime = HWSystem.currentTime();
                switcher.getListener().onShowTip(1, WEAK_SIGNAL_ALERT);
            }
        }
        switcher.getNavigationContext().setGpsActive(false);

        switcher.getNavigationContext().setLocationState(4);

        lastEnterTime = HWSystem.currentTime();
        switcher.getVdrHelper().showTip(2, WEAK_SIGNAL_MESSAGE, 20);

    }

    /**
     * Integer division gives whole seconds, so an alert 19900 ms ago gives 19 and no new alert
     * yet. lastWeakTime starts at 0 for the first check.
     */
    private boolean isWeakTimeout() {
        return ((HWSystem.currentTime() - lastWeakTime) / 1000) >= 20;
    }

    private boolean isEnterTimeout() {
        return ((HWSystem.currentTime() - lastEnterTime) / 1000) >= 20;
    }
}
