// Stand-in for the upgrade SDK: keeps the app's upgrade config; it checks no server for upgrades.
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.upgrade.IUpgradeConfig;

public class UpgradeApi {
    private static final UpgradeApi INSTANCE = new UpgradeApi();

    private volatile IUpgradeConfig config;

    public static UpgradeApi getInstance() {
        return INSTANCE;
    }

    public void setUpgradeConfig(IUpgradeConfig config) {
        this.config = config;
    }

    public IUpgradeConfig getUpgradeConfig() {
        return config;
    }
}
