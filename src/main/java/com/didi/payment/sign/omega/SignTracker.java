/*
 * Sends analytics events through OmegaSDK. track adds the passenger and city from the shared base
 * parameters to the caller's map before sending. trackError maps a channel id to a bind-error
 * event and sends only the error message.
 */
package com.didi.payment.sign.omega;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PayBaseParamUtil;
import com.didi.payment.sign.sdk.open.constant.ChannelCodes;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignTracker {

    public static void track(Context context, String event) {
        track(context, event, new HashMap<String, Object>());
    }

    /**
     * Writes into the caller's own map and overwrites any passenger_id or city_id already there,
     * so params must be non-null and mutable. A missing uid or city_id in the base parameters is
     * stored as null.
     */
    public static void track(Context context, String event, Map<String, Object> params) {
        Map<?, ?> baseParams = PayBaseParamUtil.getOmegaParams(context);
        params.put(TrackConstants.Param.PASSENGER_ID, baseParams.get("uid"));
        params.put(TrackConstants.Param.CITY_ID, baseParams.get("city_id"));
        OmegaSDK.trackEvent(event, params);
    }

    public static void trackError(int channelId, String errMsg) {
        String event = null;
        // Channels 133 and 194 both give the WeChat bind-error event and 134 the Alipay one. Any
        // other id leaves event null, so nothing is sent.
        switch (channelId) {
            case ChannelCodes.CODE_133:
                event = TrackConstants.Event.PASSWORD_FREE_WECHAT_BIND_ERROR;
                break;
            case ChannelCodes.CODE_134:
                event = TrackConstants.Event.PASSWORD_FREE_ALIPAY_BIND_ERROR;
                break;
            case ChannelCodes.CODE_194:
                event = TrackConstants.Event.PASSWORD_FREE_WECHAT_BIND_ERROR;
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(event)) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", errMsg);
            OmegaSDK.trackEvent(event, "", params);
        }
    }
}
