// Stand-in for the hybrid web container's config: the app services its web pages reach.
package com.didi.sdk.business.api;

public interface HybridWebServiceConfig {

    interface OnlineService {
    }

    interface ModeSettingService {
    }

    OnlineService getOnlineService();

    ModeSettingService getModeSettingService();
}
