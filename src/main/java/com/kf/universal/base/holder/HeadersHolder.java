/*
 * A static slot for one headers provider. It holds null until set, and each set replaces the
 * previous one.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.params.provider.HeadersProvider;

/**
 * The host's headers provider, as registered through CommonParamsManager.
 */
public class HeadersHolder {
    /**
     * Volatile, so reads on other threads see the latest provider.
     */
    private static volatile HeadersProvider provider;

    public static HeadersProvider getProvider() {
        return provider;
    }

    public static void setProvider(HeadersProvider headersProvider) {
        provider = headersProvider;
    }
}
