// Stand-in for the upgrade SDK: a config with no host and the SDK's own loading dialog.
package com.didi.sdk.business.api.upgrade;

public class SimpleUpgradeConfigAdapter implements IUpgradeConfig {

    @Override
    public String getHost() {
        return "";
    }

    @Override
    public ILoadingDialogFactory getCustomLoadingDialogFactory() {
        return null;
    }
}
