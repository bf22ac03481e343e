/*
 * Implements AddressModel over PoiService. Every request body starts from
 * AddressParam.buildParamMap, and each call adds its own fields. Load and save replies both go
 * through ListCallback, which turns a nonzero errno into onError, forces the switch to 0 when it
 * is unsupported, and stores the list under the user info string. setHomeCompanySwitch edits the
 * cached list in place when it succeeds, so getCachedAddresses shows the new switch value without
 * another fetch.
 */
package com.sdk.address.address.model;

import android.content.Context;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.ResultCallback;
import com.sdk.poibase.RpcBaseModel;
import com.sdk.poibase.model.HttpCallback;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Common addresses through the poi service. The last list of each user is kept in memory for
 * getCachedAddresses. Without home/company switch support the switch is neither asked for nor
 * reported (always off). A reply with a nonzero errno on load or save is reported as an error.
 */
public class AddressModelImpl extends RpcBaseModel implements AddressModel {
    /**
     * The map is static, so all instances share it for the whole process. Each user key keeps only
     * the latest reply, and every access synchronizes on the map itself.
     */
    private static final Map<String, RpcCommon> cache = new HashMap<>();

    private final boolean supportHomeAndCompanySwitch;
    private final PoiService service;

    public AddressModelImpl(Context context, boolean supportHomeAndCompanySwitch) {
        super(context);
        this.supportHomeAndCompanySwitch = supportHomeAndCompanySwitch;
        // The host is read once, here, so a later host change takes effect only in a new instance.
        this.service = create(PoiService.class, PoiHost.get());
    }

    @Override
    public void fetchAddresses(AddressParam param, ResultCallback<RpcCommon> callback) {
        Map<String, Object> params = AddressParam.buildParamMap(getContext(), param);
        if (supportHomeAndCompanySwitch) {
            // The flag is added only when the switch is supported; otherwise ListCallback also
            // sets the switch in the reply to 0.
            params.put("need_home_company_switch", 1);
        }
        service.fetchAddresses(params, new ListCallback(param, callback));
    }

    @Override
    public RpcCommon getCachedAddresses(String userInfo) {
        synchronized (cache) {
            // A null key returns null without a map lookup.
            return userInfo == null ? null : cache.get(userInfo);
        }
    }

    @Override
    public void saveAddress(AddressParam param, String extension, ResultCallback<RpcCommon> callback) {
        Map<String, Object> params = AddressParam.buildParamMap(getContext(), param);
        params.put("address_type", param.addressType);
        params.put("extension", extension);
        RpcPoiBaseInfo poi = param.targetAddress;
        // With no target poi, only the address type and the extension are added to the base
        // parameters.
        if (poi != null) {
            params.put("poi_id", poi.poi_id);
            params.put("displayname", poi.displayname);
            params.put("address", poi.address);
            params.put("lat", poi.lat);
            params.put("lng", poi.lng);
            params.put("city_id", poi.city_id);
            params.put("srctag", poi.srctag);
        }
        // Save uses ListCallback too, so a successful save reply becomes the cached list for that
        // user.
        service.saveAddress(params, new ListCallback(param, callback));
    }

    @Override
    public void setHomeCompanySwitch(final AddressParam param, final boolean on, final ResultCallback<HttpResultBase> callback) {
        Map<String, Object> params = AddressParam.buildParamMap(getContext(), param);
        params.put("home_company_switch", on ? 1 : 0);
        service.setHomeCompanySwitch(params, new HttpCallback<HttpResultBase>() {
            @Override
            public void onSuccess(HttpResultBase result) {
                // The cache is changed only for a reply with errno 0. Unlike load and save, a null
                // or nonzero-errno reply still goes to onResult, not to onError.
                if (result != null && result.errno == 0) {
                    RpcCommon cached = getCachedAddresses(userKey(param));
                    if (cached != null) {
                        // This changes the cached object in place, so anyone holding that same
                        // RpcCommon sees the change. For example, on true the cached switch
                        // becomes 1.
                        cached.homeCompanySwitch = on ? 1 : 0;
                    }
                }
                callback.onResult(result);
            }

            @Override
            public void onFailure(IOException e) {
                callback.onError(e);
            }
        });
    }

    private static String userKey(AddressParam param) {
        // The cache key is the string from the param's user info callback. With no callback, or a
        // null string, nothing is cached or changed.
        return param.getUserInfoCallback == null ? null : param.getUserInfoCallback.getUserInfo();
    }

    /**
     * This is an inner class rather than a static one because it reads supportHomeAndCompanySwitch
     * from the owning model.
     */
    private class ListCallback implements HttpCallback<RpcCommon> {
        private final AddressParam param;
        private final ResultCallback<RpcCommon> callback;

        ListCallback(AddressParam param, ResultCallback<RpcCommon> callback) {
            this.param = param;
            this.callback = callback;
        }

        @Override
        public void onSuccess(RpcCommon result) {
            // For example, errno 5 with errmsg "x" reaches onError as IOException "errno 5: x",
            // and the reply is neither cached nor delivered to onResult.
            if (result != null && result.errno != 0) {
                callback.onError(new IOException("errno " + result.errno + ": " + result.errmsg));
                return;
            }
            // A null reply skips the cache and is passed to onResult as null.
            if (result != null) {
                if (!supportHomeAndCompanySwitch) {
                    // This happens before caching, so the cached copy also shows the switch as
                    // off.
                    result.homeCompanySwitch = 0;
                }
                String key = userKey(param);
                if (key != null) {
                    synchronized (cache) {
                        cache.put(key, result);
                    }
                }
            }
            callback.onResult(result);
        }

        @Override
        public void onFailure(IOException e) {
            callback.onError(e);
        }
    }
}
