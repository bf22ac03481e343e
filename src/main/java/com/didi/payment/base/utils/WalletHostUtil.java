/*
 * Looks the host up in HostManager under HOST_NAME, passing null as the default so an unset host
 * comes back as null.
 */
package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.HostManager;

/**
 * The wallet server's base url: the host setting "wallet"; null when unset, so callers fall back
 * to their own default.
 */
public class WalletHostUtil {
    public static final String HOST_NAME = "wallet";

    public static String getHost(Context context) {
        return HostManager.getInstance().host(HOST_NAME, null);
    }
}
