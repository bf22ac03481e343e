/*
 * Two empty implementations of the hybrid container's service interfaces; they override nothing,
 * so the interfaces' default members apply.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.HybridWebServiceConfig

/**
 * The app's services handed to the hybrid web container through [HybridWebServiceInitConfig].
 */
object HybridInitHelper {

    class BizOnlineService : HybridWebServiceConfig.OnlineService

    class BizModeSettingService : HybridWebServiceConfig.ModeSettingService
}
