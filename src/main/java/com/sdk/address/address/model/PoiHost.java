/*
 * Reads the host from HostManager on every call and falls back to EnvConfig.prodServerUrl; each
 * model calls it once, in its constructor.
 */
package com.sdk.address.address.model;

import com.didi.sdk.business.api.HostManager;
import com.sdk.poibase.EnvConfig;

/**
 * Base URL of the poi server: the host setting "poi", by default the production server.
 */
final class PoiHost {
    static final String NAME = "poi";

    static String get() {
        return HostManager.getInstance().host(NAME, EnvConfig.prodServerUrl);
    }
}
