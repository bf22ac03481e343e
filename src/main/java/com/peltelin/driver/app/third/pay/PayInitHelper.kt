/*
 * Registers a pay configuration with PayManager whose getters compute their values on each call,
 * so the host, app id and driver-based merchant id are read when the pay module asks for them, not
 * when init runs.
 */
package com.peltelin.driver.app.third.pay

import android.app.Application
import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.business.api.PayManager
import com.didi.sdk.business.api.PayService
import com.didi.sdk.business.api.UserStore
import com.peltelin.driver.app.AppConfig

/**
 * 支付模块初始化
 */
object PayInitHelper {

    @JvmStatic
    fun init(app: Application) {
        PayManager.getInstance().setConfig(object : PayService.PayConfig {
            override fun getPayType(): Int {
                return 2
            }

            override fun getPayHost(): String {
                return HostConfig.getInstance().getPayHost()
            }

            override fun getAppId(): String {
                return AppConfig.getAppId()
            }

            override fun getMerchantId(): String {
                // Merchant id wraps the current driver id, e.g. driver id 42 gives "101-42-001".
                return java.lang.String.format("101-%s-001", UserStore.getInstance().getDriverId())
            }
        })
    }
}
