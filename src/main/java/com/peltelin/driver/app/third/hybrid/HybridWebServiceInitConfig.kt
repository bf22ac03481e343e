/*
 * Supplies the online and mode-setting services for the hybrid web configuration, each built on
 * first request and then reused.
 */
package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.HybridWebServiceConfig

class HybridWebServiceInitConfig : HybridWebServiceConfig {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * instance.
     */
    private val modeSettings by lazy {
        HybridInitHelper.BizModeSettingService()
    }

    private val online by lazy {
        HybridInitHelper.BizOnlineService()
    }

    override fun getOnlineService(): HybridInitHelper.BizOnlineService {
        return online
    }

    override fun getModeSettingService(): HybridInitHelper.BizModeSettingService {
        return modeSettings
    }

}
