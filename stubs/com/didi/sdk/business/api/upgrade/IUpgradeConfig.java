// Stand-in for the upgrade SDK's config: the upgrade server and the loading dialog the app supplies.
package com.didi.sdk.business.api.upgrade;

public interface IUpgradeConfig {

    String getHost();

    ILoadingDialogFactory getCustomLoadingDialogFactory();
}
