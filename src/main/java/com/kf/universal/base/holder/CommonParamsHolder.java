/*
 * A static slot for one common-params provider. Each set replaces the previous provider, and get
 * returns null until one is set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.params.provider.CommonParamsProvider;

/**
 * The host's common-params provider, as registered through CommonParamsManager.
 */
public class CommonParamsHolder {
    /**
     * Volatile, so a provider set on one thread is seen by reads on any other.
     */
    private static volatile CommonParamsProvider provider;

    public static CommonParamsProvider getProvider() {
        return provider;
    }

    public static void setProvider(CommonParamsProvider commonParamsProvider) {
        provider = commonParamsProvider;
    }
}
