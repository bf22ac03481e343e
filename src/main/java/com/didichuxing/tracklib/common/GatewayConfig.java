/*
 * Stores process-wide gateway settings in static fields: the gateway URL, app key, app secret and
 * a header map. The two configure overloads fill them, one from an ITrackerContext for the key and
 * secret and one from an IEnvContext for the URL and headers, and getters read them back.
 */
package com.didichuxing.tracklib.common;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class GatewayConfig {

    public static final String DEFAULT_GATEWAY_URL = "https://gateway-a.example:443/gateway?";

    public static final String KOP_GATEWAY_URL = "https://gateway-b.example:443/kop_osim/gateway?";

    /**
     * Stays at the default until configure supplies a non-empty URL.
     */
    private static String gatewayUrl = DEFAULT_GATEWAY_URL;

    private static String appKey = "";

    private static String appSecret = "";

    /**
     * Null until configure(IEnvContext) runs; the getter hands out this map itself.
     */
    private static Map<String, String> sKopHeaders;

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String key) {
        // Null keeps the earlier value, but an empty string is stored, unlike the URL setter.
        if (key != null) {
            appKey = key;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String secret) {
        if (secret != null) {
            appSecret = secret;
        }
    }

    private static void setGatewayUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            gatewayUrl = url;
        }
    }

    public static Map<String, String> getKopHeaders() {
        return sKopHeaders;
    }

    private static void setKopHeaders(final Map<String, String> KopHeaders) {
        // The copy keeps later changes to the caller's map out, and a null map makes the HashMap
        // constructor throw NullPointerException.
        sKopHeaders = new HashMap<>(KopHeaders);
    }

    public static void configure(final ITrackerContext context) {
        if (context != null) {
            setAppKey(context.getAppKey());
            setAppSecret(context.getAppSecret());
        }
    }

    public static void configure(final IEnvContext context) {
        if (context != null) {
            setGatewayUrl(context.getUrlKop());
            setKopHeaders(context.getKopHeaders());
        }
    }

}
