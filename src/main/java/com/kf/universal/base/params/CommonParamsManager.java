/*
 * Installs the providers that supply common request parameters and headers into their holders,
 * reached through one cached instance. The parameter provider is wrapped so that even a null
 * provider yields a map carrying a "token" entry.
 */
package com.kf.universal.base.params;

import android.content.Context;

import com.kf.universal.base.cache.InstanceCache;
import com.kf.universal.base.holder.CommonParamsHolder;
import com.kf.universal.base.holder.HeadersHolder;
import com.kf.universal.base.params.provider.CommonParamsProvider;
import com.kf.universal.base.params.provider.HeadersProvider;

import java.util.HashMap;

public class CommonParamsManager {
    private CommonParamsManager() {
    }

    /**
     * Built by InstanceCache, which makes the private constructor accessible before calling it.
     */
    public static CommonParamsManager getInstance() {
        return InstanceCache.getInstance(CommonParamsManager.class);
    }

    public void setCommonParamsProvider(final CommonParamsProvider commonParamsProvider) {
        CommonParamsHolder.setProvider(new CommonParamsProvider() {

            @Override
            public String getToken(Context context) {
                return commonParamsProvider == null ? "" : commonParamsProvider.getToken(context);
            }

            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("token", getToken(context));
                // Caller params are merged after the token, so a "token" key from the wrapped
                // provider overrides the value from getToken.
                HashMap<String, Object> params = commonParamsProvider == null ? null : commonParamsProvider.getParams(context);
                if (params != null) {
                    hashMap.putAll(params);
                }
                return hashMap;
            }
        });
    }

    public void setHeadersProvider(HeadersProvider headersProvider) {
        HeadersHolder.setProvider(headersProvider);
    }
}
