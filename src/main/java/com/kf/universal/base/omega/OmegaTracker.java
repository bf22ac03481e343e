/*
 * Sends analytics events through OmegaSDK and adds order context from the current pay params when
 * they exist.
 */
package com.kf.universal.base.omega;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    public static void track(String eventName) {
        track(eventName, null);
    }

    public static void track(String eventName, Map<String, Object> map) {
        UniversalPayParams params = PayContextHolder.instance.getPayParams();
        // With no pay params, the map goes out unchanged and may still be null.
        if (params != null) {
            if (map == null) {
                // A map passed in by the caller is changed in place, and the context entries
                // overwrite any of its own values under the same keys.
                map = new HashMap<>();
            }
            map.put(PayKeys.ParamKeys.BUSINESS_ID, params.bid);
            map.put(PayKeys.ParamKeys.ORDER_ID, params.oid);
            map.put(PayKeys.ParamKeys.ORDER_STATUS, params.orderStatus);
            map.put(PayKeys.ParamKeys.CARLEVEL, params.carLevel);
            // prepay orders always report source 1
            map.put(PayKeys.ParamKeys.SOURCE, params.isPrepay ? 1 : params.source);
        }
        OmegaSDK.trackEvent(eventName, map);
    }

}
