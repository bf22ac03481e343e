package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.ak

/**
 * The app's services handed to the hybrid web container through [HybridWebServiceInitConfig].
 */
object HybridInitHelper {

    class BizOnlineService : ak.OnlineService

    class BizModeSettingService : ak.ModeSettingService
}
