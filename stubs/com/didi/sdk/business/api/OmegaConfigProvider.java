// Stand-in for the analytics (Omega) SDK's host-supplied config: this app supplies none, so its
// Application builds the config itself.
package com.didi.sdk.business.api;

import android.app.Application;

public class OmegaConfigProvider {
    private static final OmegaConfigProvider INSTANCE = new OmegaConfigProvider();

    public static OmegaConfigProvider getInstance() {
        return INSTANCE;
    }

    public OmegaConfig getConfig(Application app) {
        return null;
    }
}
