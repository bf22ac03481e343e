/*
 * Builds the shared request parameter map for search calls from plain fields set by the caller.
 * toParamMap combines fixed values, app info from the context, the language from LanguageHelper,
 * user identity and coordinates, skipping optional keys when they are empty. The app version is
 * cached in a static field, so it is looked up once per process and shared by every instance.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.map.language.LanguageHelper;
import com.didichuxing.security.safecollector.AppInfoHelper;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CommonParam implements Serializable {

    /**
     * Static cache filled by the first toParamMap call that has a non-null context. Until then,
     * app_version is sent as null.
     */
    private static String appVersion;

    public int productid;
    public String mapType;
    public String coordinateType;
    public String accKey;
    public int accessKeyId;
    public String requesterType;
    public String lang;
    public String phoneNum;
    public String passengerType;
    public String callerId;
    public String extendParam;

    public String token;

    public String userId;

    public RpcPoiBaseInfo currentAddress;

    public RpcPoiBaseInfo searchTargetAddress;
    public boolean isGlobalRequest = false;

    public Map<String, Object> toParamMap(Context context) {
        Map<String, Object> commonMap = new HashMap<>();

        // The lookup runs only while the cache is empty, so later contexts never change it.
        if (TextUtils.isEmpty(appVersion) && context != null) {
            appVersion = AppInfoHelper.getAppVersion(context.getApplicationContext());
        }

        if (context != null) {
            commonMap.put("app_id", AppInfoHelper.getAppId(context.getApplicationContext()));
        }

        // access_key_id is sent only when it is positive.
        if (accessKeyId > 0) {
            commonMap.put("access_key_id", accessKeyId);
        }

        commonMap.put("api_version", "1.0.1");
        commonMap.put("product_id", productid);
        commonMap.put("acc_key", accKey);
        commonMap.put("app_version", appVersion);
        commonMap.put("platform", "2");
        commonMap.put("map_type", mapType);

        commonMap.put("coordinate_type",
                isGlobalRequest ? "wgs84" : coordinateType);

        commonMap.put("requester_type", requesterType);

        // lang always comes from LanguageHelper, not from the lang field, and is left out when
        // that language is empty.
        String language = LanguageHelper.getInstance().getLanguage();
        if (!TextUtils.isEmpty(language)) {
            commonMap.put("lang",
                    language);
        }

        // A blank callerId is sent as "map_default".
        if (!TextUtils.isEmpty(callerId)) {
            commonMap.put("caller_id", callerId);
        } else {
            commonMap.put("caller_id", "map_default");
        }
        if (!TextUtils.isEmpty(passengerType)) {
            commonMap.put("passenger_type", passengerType);
        }

        if (!TextUtils.isEmpty(token)) {
            commonMap.put("token", token);
        }
        if (!TextUtils.isEmpty(userId)) {
            commonMap.put("user_id", userId);
        }
        // The same value is sent under both extend_param and extend_params.
        if (!TextUtils.isEmpty(extendParam)) {
            commonMap.put("extend_param", extendParam);
            commonMap.put("extend_params", extendParam);
        }

        if (currentAddress != null) {
            commonMap.put("user_loc_lat", currentAddress.lat);
            commonMap.put("user_loc_lng", currentAddress.lng);
        }
        // select_lat and select_lng fall back in order: the search target, then the current
        // location, then 0.0. For example, with no target and a current address of (30.1, 120.2),
        // both user_loc and select get 30.1 and 120.2.
        if (searchTargetAddress != null) {
            commonMap.put("select_lat", searchTargetAddress.lat);
            commonMap.put("select_lng", searchTargetAddress.lng);
        }else if (currentAddress != null) {
                commonMap.put("select_lat", currentAddress.lat);
                commonMap.put("select_lng", currentAddress.lng);
        }else{
            commonMap.put("select_lat", 0.0D);
            commonMap.put("select_lng", 0.0D);
        }


        // Product id 666 adds the extra sub_app_version_60 key; sub_app_version below is always
        // sent.
        if (productid == 666) {
            commonMap.put("sub_app_version_60", "v1");
        }

        commonMap.put("sub_app_version", "app_version_6_0");
        return commonMap;
    }

}
