/*
 * Chooses among GPS, tunnel and VDR positioning modes from location updates, tunnel changes and
 * weak-GPS flags. Each input updates shared fields, then either re-evaluates at once or, if the
 * last switch is too recent, schedules a delayed re-check on the main looper, which keeps switches
 * at least staleThresholdSec apart. evaluateState picks a target and switchTo runs that
 * SwitchState's enter action, which reaches back through the package-private accessors. stop
 * cancels the pending check and resets the mode so the next evaluation switches again.
 */
package com.didi.hawiinav.outer.navigation.locationswitch;

import android.os.Handler;
import android.os.Looper;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.HWSystem;
import com.didi.hawiinav.outer.config.Config;
import com.didi.hawiinav.outer.navigation.NavigationContext;
import com.didi.hawiinav.outer.navigation.NavigationTipHelper;
import com.didi.navi.outer.navigation.NaviCallbacks;
import com.didi.navi.outer.navigation.NaviLocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

public class LocationSwitchState {

    public static final String TAG = "LocationSwitchState";

    public static final int STATE_TUNNEL = 1;
    public static final int STATE_GPS    = 0;
    public static final int STATE_VDR    = 2;

    /**
     * -1 matches no mode constant, so after construction or stop the first switchTo always runs an
     * enter action.
     */
    private int currentState = -1;

    /**
     * Zero makes isGpsStale true, so the first input evaluates immediately. stop does not reset
     * this field.
     */
    private long lastSwitchTime = 0;
    private long lastLocationTime;

    private boolean inTunnel = false;
    private boolean gpsWeak  = false;

    private int  vdrCount;
    private int  maxVdrCount;
    private int  staleThresholdSec;

    private Handler  handler       = new Handler(Looper.getMainLooper());
    private Runnable timeoutRunnable;
    /**
     * Prevents posting the timeout twice. It is cleared both when the runnable fires and when the
     * check is cancelled.
     */
    private boolean  timeoutPending = false;

    private final NavigationContext    navigationContext;
    private final NavigationTipHelper vdrHelper;
    private NaviCallbacks.LocationStateListener listener;

    private NaviLocation lastLocation;

    private final SwitchState gpsState;
    private final SwitchState vdrState;
    private final SwitchState tunnelState;


    public LocationSwitchState(NavigationContext contextView, NavigationTipHelper helperView,
                               NaviCallbacks.LocationStateListener stateListener) {

        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                log("runnable");
                timeoutPending = false;
                evaluateState();
            }
        };

        navigationContext = contextView;
        vdrHelper         = helperView;
        listener          = stateListener;

        // maxVdrCount and staleThresholdSec come from ApolloUtils, with the fallback arguments 5
        // and 3.
        loadApolloConfig();

        gpsState = new GpsState(this);
        vdrState = new VdrState(this);
        tunnelState = new TunnelState(this);
    }

    public void stop() {

        log("exit");
        cancelPendingCheck();
        currentState = -1;
        gpsWeak      = false;
        vdrCount     = 0;
    }

    public void setListener(NaviCallbacks.LocationStateListener listener) {
        this.listener = listener;
    }

    public void onLocationUpdate(NaviLocation location) {

        lastLocationTime = HWSystem.currentTime();
        lastLocation = location;
        log(location.toString());
        // location.source must be non-null, because isVdrSource calls equals on it.
        if (isVdrSource(location.source)) {
            vdrCount++;
        } else {
            resetVdrCount();
        }

        log("updateLocation:" + isGpsStale() +
                        " isGPSWeak:" + gpsWeak +
                        " mIsTunnel:" + inTunnel +
                        " VDRCount:" + vdrCount
        );

        // An immediate evaluation replaces any pending check. Otherwise a check is scheduled for
        // when the interval since the last switch runs out, and an already pending one is kept.
        if (isGpsStale()) {
            cancelPendingCheck();
            evaluateState();
        } else if (!timeoutPending) {
            postTimeout(getRemainingTimeout());
        }
    }

    public void setInTunnel(boolean tunnel) {
        // Set Tunnel state
        log("setInTunnel:" + tunnel + " current:" + inTunnel +
                " canSwitch:" + isGpsStale() + " VDRCount:" + vdrCount);
        // Only a change of the flag acts. Leaving a tunnel switches nothing here; it waits for the
        // next update or timeout to re-evaluate.
        if (inTunnel == tunnel) {
            return;
        }
        inTunnel = tunnel;
        if (inTunnel) {
            cancelPendingCheck();
            if (gpsWeak) {
                switchTo(STATE_VDR, vdrState);
            } else {
                switchTo(STATE_TUNNEL, tunnelState);
            }
        }
    }

    public void setGpsWeak(boolean weak) {
        // Set GPS state
        log("setGpsWeak:" + weak + " isCanSwitch:" + isGpsStale());
        gpsWeak = weak;
        if (isGpsStale()) {
            cancelPendingCheck();
            evaluateState();
        } else if (!timeoutPending) {
            postTimeout(getRemainingTimeout());
        }
    }

    public int getCurrentState() {
        return currentState;
    }

    /* Internal accessors for SwitchState subclasses */

    NavigationContext getNavigationContext() {
        return navigationContext;
    }

    NavigationTipHelper getVdrHelper() {
        return vdrHelper;
    }

    NaviCallbacks.LocationStateListener getListener() {
        return listener;
    }

    Config getConfig() {
        return vdrHelper.getConfig();
    }

    /**
     * Re-entering the current mode does nothing, so enter actions, tips and lastSwitchTime change
     * only on a real switch.
     */
    private void switchTo(int state, SwitchState target) {

        if (state == currentState) {
            return;
        }

        log("enterSwitch--state:" + state);
        // This runs before the new enter action, so tip 1 shown by TunnelState is hidden before
        // the next mode shows its own tip.
        onExitVdr();
        target.enter();

        currentState = state;
        lastSwitchTime = HWSystem.currentTime();
    }

    private void onExitVdr() {
        if (STATE_TUNNEL == currentState) {
            getVdrHelper().hideTip(1);
        }
    }

    private void evaluateState() {

        // Priority order is the tunnel flag, then weak GPS, then a run of VDR updates, then GPS.
        // Example: outside a tunnel, with GPS not weak and vdrCount 5 against maxVdrCount 5, the
        // tunnel mode is chosen.
        if (inTunnel) {
            if (!gpsWeak) {
                switchTo(STATE_TUNNEL, tunnelState);
            } else {
                switchTo(STATE_VDR, vdrState);
            }
        } else if (gpsWeak) {
            switchTo(STATE_VDR, vdrState);
        } else if (hasEnoughVdr()) {
            switchTo(STATE_TUNNEL, tunnelState);
        } else {
            switchTo(STATE_GPS, gpsState);
        }
    }

    private void loadApolloConfig() {
        maxVdrCount       = com.didi.hawiinav.common.utils.ApolloUtils.getMaxVdrCount(5);
        staleThresholdSec = com.didi.hawiinav.common.utils.ApolloUtils.getSwitchIntervalSec(3);
        log("apollo--:" + maxVdrCount + " " + staleThresholdSec);
    }

    private boolean isGpsStale() {
        // The comparison uses whole seconds. With a threshold of 3 and a switch 2500 ms ago,
        // 2500/1000 gives 2, so the state is not stale yet.
        return lastSwitchTime <= 0 || (HWSystem.currentTime() - lastSwitchTime) / 1000
                >= staleThresholdSec;
    }

    private long getRemainingTimeout() {
        // In the same example, 3000 - 2500 leaves 500 ms to wait. A negative result is clamped to
        // 0 so the check runs right away.
        long remaining = staleThresholdSec * 1000L - (HWSystem.currentTime() - lastSwitchTime);
        return remaining <= 0 ? 0 : remaining;
    }

    private boolean hasEnoughVdr() {
        return vdrCount >= maxVdrCount;
    }

    private void resetVdrCount() {
        vdrCount = 0;
    }

    private boolean isVdrSource(String src) {
        return src.equals(DIDILocation
                .SOURCE_VDR)
                || src.equals(DIDILocation.SOURCE_VDR_FUSION);
    }

    private void postTimeout(long delayMs) {
        timeoutPending = true;
        handler.postDelayed(timeoutRunnable, delayMs);
    }

    private void cancelPendingCheck() {
        timeoutPending = false;
        handler.removeCallbacks(timeoutRunnable);
    }

    private void log(String msg) {
        HWLog.log(TAG, msg);
    }
}
