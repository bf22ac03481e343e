/*
 * Drives LocationSwitchState with location fixes and the tunnel and weak-GPS flags. It checks the
 * state it reports, the location state it writes into NavigationContext, the tips
 * NavigationTipHelper shows, and the codes passed to the listener. Some switches wait on a delayed
 * check posted to the main looper, so the tests advance the Robolectric clock with idle to let
 * those checks run. The listener records each state code and each tip as "type:text".
 */
package com.didi.hawiinav.outer.navigation.locationswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.hawiinav.outer.navigation.NavigationContext;
import com.didi.hawiinav.outer.navigation.NavigationTipHelper;
import com.didi.navi.outer.navigation.NaviCallbacks;
import com.didi.navi.outer.navigation.NaviLocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationSwitchStateTest {

    private final List<Integer> codes = new ArrayList<>();
    private final List<String> tips = new ArrayList<>();
    private final NavigationContext context = new NavigationContext();
    /**
     * Built with null; the tests read only its tip flags.
     */
    private final NavigationTipHelper tipHelper = new NavigationTipHelper(null);
    private LocationSwitchState switcher;

    @Before
    public void setUp() {
        // JUnit makes a new test object per method, so the lists and context are empty here and
        // the switcher is rebuilt against them each time.
        switcher = new LocationSwitchState(context, tipHelper, new NaviCallbacks.LocationStateListener() {
            @Override
            public void onLocationStateChanged(int state) {
                codes.add(state);
            }

            @Override
            public void onShowTip(int type, String text) {
                tips.add(type + ":" + text);
            }
        });
    }

    private void idle(long seconds) {
        // Moves the main looper clock forward by the given seconds, running every delayed task
        // that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void gpsToTunnelToVdrAndBack() {
        switcher.onLocationUpdate(new NaviLocation("gps"));
        assertEquals(LocationSwitchState.STATE_GPS, switcher.getCurrentState());
        // The context numbers states differently from the listener: 1 for GPS, 2 for tunnel and 4
        // for VDR.
        assertEquals(1, context.getLocationState());
        assertTrue(context.isGpsActive());

        switcher.setInTunnel(true);
        assertEquals(LocationSwitchState.STATE_TUNNEL, switcher.getCurrentState());
        assertEquals(2, context.getLocationState());
        assertFalse(context.isGpsActive());
        // Entering the tunnel shows tip 1 through the helper.
        assertTrue(tipHelper.isTipShown(1));

        // Weak GPS inside the hold window waits for the delayed check.
        switcher.setGpsWeak(true);
        assertEquals(LocationSwitchState.STATE_TUNNEL, switcher.getCurrentState());
        // Three seconds is enough for the delayed check to run and move the state on to VDR.
        idle(3);
        assertEquals(LocationSwitchState.STATE_VDR, switcher.getCurrentState());
        assertEquals(4, context.getLocationState());
        assertFalse(tipHelper.isTipShown(1));
        assertTrue(tipHelper.isTipShown(2));
        // Only one tip reached the listener's onShowTip, although the helper's tip flags changed
        // twice.
        assertEquals(1, tips.size());

        // Both flags are cleared first, then the clock is advanced so the delayed check can switch
        // back to GPS.
        switcher.setInTunnel(false);
        switcher.setGpsWeak(false);
        idle(3);
        assertEquals(LocationSwitchState.STATE_GPS, switcher.getCurrentState());
        assertEquals(1, context.getLocationState());
        // The listener numbers states 0 GPS, 1 VDR, 2 tunnel.
        assertEquals(List.of(0, 2, 1, 0), codes);
    }

    @Test
    public void runOfVdrFixesCountsAsTunnelAndAnotherSourceResetsIt() {
        // A single VDR fix is not enough to leave GPS.
        switcher.onLocationUpdate(new NaviLocation(DIDILocation.SOURCE_VDR));
        assertEquals(LocationSwitchState.STATE_GPS, switcher.getCurrentState());
        // Alternates VDR fusion and VDR fixes; both sources count toward the same run.
        for (int i = 0; i < 4; i++) {
            switcher.onLocationUpdate(new NaviLocation(i % 2 == 0 ? DIDILocation.SOURCE_VDR_FUSION : DIDILocation.SOURCE_VDR));
        }
        idle(3);
        // The switch to tunnel shows only after the delay runs, not on the fixes themselves.
        assertEquals(LocationSwitchState.STATE_TUNNEL, switcher.getCurrentState());

        idle(3);
        // A fix from another source ends the run and returns to GPS at once, without idling.
        switcher.onLocationUpdate(new NaviLocation("gps"));
        assertEquals(LocationSwitchState.STATE_GPS, switcher.getCurrentState());
        // The VDR-source run went straight from GPS to tunnel and back, with no VDR code in
        // between.
        assertEquals(List.of(0, 2, 0), codes);
    }
}
