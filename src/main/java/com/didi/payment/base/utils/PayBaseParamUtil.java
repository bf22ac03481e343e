/*
 * Builds request parameter maps from the signed-in driver and the current location. getBaseParams
 * starts from the map getOmegaParams returns and adds token, lat and lng, so both maps always
 * share uid and city_id.
 */
package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.LocationProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Params every wallet request and sign event carries: the signed-in account and the position.
 */
public class PayBaseParamUtil {

    /**
     * A new mutable map on each call: token, uid, city_id, lat and lng.
     */
    public static HashMap<String, Object> getBaseParams(Context context) {
        // Copying into a new HashMap gives the declared HashMap type, and callers can add keys to
        // it freely.
        HashMap<String, Object> params = new HashMap<>(getOmegaParams(context));
        params.put("token", DriverInfoService.getInstance().getToken());
        params.put("lat", LocationProvider.getInstance().getLatitude());
        params.put("lng", LocationProvider.getInstance().getLongitude());
        return params;
    }

    /**
     * The account keys of analytics events: uid and city_id.
     */
    public static Map<String, Object> getOmegaParams(Context context) {
        // A new map on every call, so the values reflect the account at that moment.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DriverInfoService.getInstance().getUid());
        params.put("city_id", DriverInfoService.getInstance().getRegisteredCity());
        return params;
    }
}
