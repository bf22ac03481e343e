// Stand-in for the upgrade SDK's host-supplied config: this app supplies none, so its Application
// sets its own.
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.business.api.upgrade.IUpgradeConfig;

public class UpgradeConfigProvider {
    private static final UpgradeConfigProvider INSTANCE = new UpgradeConfigProvider();

    public static UpgradeConfigProvider getInstance() {
        return INSTANCE;
    }

    public IUpgradeConfig getConfig(Application app) {
        return null;
    }
}
