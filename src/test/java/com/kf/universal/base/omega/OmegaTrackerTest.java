/*
 * Checks that OmegaTracker.track adds fields of the payment in progress, held by PayContextHolder,
 * to the caller's map before logging the event. tearDown clears the held params so later tests
 * start with no order.
 */
package com.kf.universal.base.omega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OmegaTrackerTest {

    @After
    public void tearDown() {
        PayContextHolder.instance.setPayParams(null);
    }

    @Test
    public void trackAddsTheOrderOfThePaymentInProgress() {
        UniversalPayParams params = new UniversalPayParams();
        params.bid = 260;
        params.oid = "o42";
        params.orderStatus = 5;
        params.carLevel = "600";
        params.source = 3;
        params.isPrepay = true;
        PayContextHolder.instance.setPayParams(params);
        Map<String, Object> map = new HashMap<>();
        // The log is cleared so that index 0 below is this event.
        ShadowLog.clear();

        OmegaTracker.track(PayKeys.ConfigKeys.KF_PAY_PAYIT_CK, map);

        assertEquals(260, map.get(PayKeys.ParamKeys.BUSINESS_ID));
        assertEquals("o42", map.get(PayKeys.ParamKeys.ORDER_ID));
        assertEquals(5, map.get(PayKeys.ParamKeys.ORDER_STATUS));
        assertEquals("600", map.get(PayKeys.ParamKeys.CARLEVEL));
        // The source entry is 1 although params.source is 3, so the tracker derives this value
        // rather than copying the field.
        assertEquals(1, map.get(PayKeys.ParamKeys.SOURCE));
        String logged = ShadowLog.getLogsForTag("OmegaTracker").get(0).msg;
        assertTrue(logged.startsWith(PayKeys.ConfigKeys.KF_PAY_PAYIT_CK));
        assertTrue(logged.contains("order_id=o42"));
    }
}
