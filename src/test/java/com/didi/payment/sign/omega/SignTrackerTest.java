/*
 * Checks SignTracker through the log lines it writes under the tracker tag, which Robolectric's
 * ShadowLog captures. track must copy the passenger and city ids of the logged-in driver into the
 * caller's own params map and then log the event. trackError must turn a channel id into the
 * matching bind-error event and log nothing for a channel that has none. The log is cleared before
 * each test, so event indexes start at zero.
 */
package com.didi.payment.sign.omega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import com.didi.sdk.business.api.DriverInfoService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignTrackerTest {

    @Before
    public void setUp() {
        // Clearing here means the indexes read through events() count only the logs of the running
        // test.
        ShadowLog.clear();
    }

    @Test
    public void trackAddsPassengerAndCityToTheCallersMap() {
        Map<String, String> account = new HashMap<>();
        account.put(DriverInfoService.KEY_UID, "u7");
        account.put(DriverInfoService.KEY_REGISTERED_CITY, "33");
        // Logging in supplies the uid and the registered city that track copies into the params.
        DriverInfoService.getInstance().login(account);
        Map<String, Object> params = new HashMap<>();
        params.put(TrackConstants.Param.CHANNEL_ID, 134);

        SignTracker.track(RuntimeEnvironment.getApplication(), TrackConstants.Event.AUTOPAY_POPUP_SW, params);

        // The map passed in is changed in place: the uid becomes the passenger id and the
        // registered city becomes the city id.
        assertEquals("u7", params.get(TrackConstants.Param.PASSENGER_ID));
        assertEquals("33", params.get(TrackConstants.Param.CITY_ID));
        assertTrue(events().get(0).startsWith(TrackConstants.Event.AUTOPAY_POPUP_SW));
    }

    @Test
    public void trackErrorMapsChannelsToBindErrorEvents() {
        SignTracker.trackError(133, "e133");
        SignTracker.trackError(194, "e194");
        SignTracker.trackError(134, "e134");
        // Four calls give three events. Channels 133 and 194 map to one bind-error event, 134 maps
        // to the other, and 183 logs nothing.
        SignTracker.trackError(183, "e183");

        List<String> events = events();
        assertEquals(3, events.size());
        assertTrue(events.get(0).startsWith(TrackConstants.Event.PASSWORD_FREE_WECHAT_BIND_ERROR));
        assertTrue(events.get(0).contains("e133"));
        assertTrue(events.get(1).startsWith(TrackConstants.Event.PASSWORD_FREE_WECHAT_BIND_ERROR));
        assertTrue(events.get(2).startsWith(TrackConstants.Event.PASSWORD_FREE_ALIPAY_BIND_ERROR));
        assertTrue(events.get(2).contains("e134"));
    }

    /**
     * Collects the messages logged under the tracker tag only, in the order they were logged.
     */
    private static List<String> events() {
        List<String> events = new java.util.ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OmegaTracker")) {
            events.add(item.msg);
        }
        return events;
    }
}
