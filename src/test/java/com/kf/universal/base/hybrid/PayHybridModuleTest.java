/*
 * Calls PayHybridModule's bridge methods as a web page would, each with a JSON argument and no
 * callback. The module reaches a live Robolectric activity through the supplier passed to its
 * constructor. Each method ends that activity with RESULT_OK and a result intent whose extras the
 * tests read.
 */
package com.kf.universal.base.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayHybridModuleTest {
    private Activity activity;
    private PayHybridModule module;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        module = new PayHybridModule(() -> activity);
    }

    /**
     * Shared by every case: the activity must be finishing with RESULT_OK before its result intent
     * is returned.
     */
    private Intent result() {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void selectedCouponReturnsCouponAndCombination() throws Exception {
        module.selectedCoupon(new JSONObject("{\"coupon_id\":\"cp9\",\"select_best_combination\":1}"), null);
        Intent intent = result();
        assertEquals("cp9", intent.getStringExtra("para_coupons_select"));
        assertEquals(1, intent.getIntExtra("para_select_best_combination", -1));
    }

    @Test
    public void cancelSelectedCouponClearsTheCoupon() throws Exception {
        module.cancelSelectedCoupon(new JSONObject(), null);
        Intent intent = result();
        // Cancelling sends an empty coupon id and a flag of 0. The -1 default in the read shows
        // that the flag extra is present rather than missing.
        assertEquals("", intent.getStringExtra("para_coupons_select"));
        assertEquals(0, intent.getIntExtra("para_select_best_combination", -1));
    }

    @Test
    public void selectDeductionForwardsThePayload() throws Exception {
        module.selectDeduction(new JSONObject("{\"amount\":5}"), null);
        // The payload arrives as the argument's JSON text, not split into separate fields.
        assertEquals("{\"amount\":5}", result().getStringExtra("param_change_dachejin"));
    }

    @Test
    public void refreshPayInfoAsksForARefresh() throws Exception {
        module.refreshPayInfo(new JSONObject(), null);
        assertTrue(result().getBooleanExtra("param_refresh_payinfo", false));
    }
}
