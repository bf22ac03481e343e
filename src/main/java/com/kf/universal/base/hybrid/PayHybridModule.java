/*
 * Exposes JavaScript-callable methods to a hybrid web page; each one puts the page's answer into
 * an Intent, sets it as the host activity's RESULT_OK result and finishes that activity. Coupon
 * selection and cancellation both end in finishWithResult, which reads the two fields, so those
 * fields must be written before it runs.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.JsInterface;
import com.didi.onehybrid.jsbridge.JsCallback;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {

    public static final String HYBRID_MODULE_NAME = "PayHybridModule";
    private final String TAG = PayHybridModule.class.getSimpleName();
    private String mTicketId;
    /**
     * Only selectedCoupon writes this, so a cancel after a select still reports the earlier value.
     */
    private int selectBestCombination = 0;

    public PayHybridModule(HybridableContainer container) {
        super(container);
    }

    @JsInterface(name = "selectedCoupon")
    public void selectedCoupon(JSONObject result, JsCallback callback) {
        // optString yields an empty string and optInt yields 0 when the page omits the key.
        mTicketId = result.optString("coupon_id");
        selectBestCombination = result.optInt("select_best_combination");

        finishWithResult();
    }

    @JsInterface(name = "cancelSelectedCoupon")
    public void cancelSelectedCoupon(JSONObject result, JsCallback callback) {
        // Cancellation is sent as an empty coupon id, not null.
        mTicketId = "";

        finishWithResult();
    }

    @JsInterface(name = "selectDeduction")
    public void selectDeduction(JSONObject result, JsCallback callback) {
        Intent intent = new Intent();
        // The whole JSON payload goes back as one string, so the receiving activity has to parse
        // it.
        intent.putExtra("param_change_dachejin", result.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    @JsInterface(name = "refreshPayInfo")
    public void refreshPayInfo(JSONObject result, JsCallback callback) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

    /**
     * Sends both fields under fixed extra keys; the starting activity must read these exact names.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }
}
