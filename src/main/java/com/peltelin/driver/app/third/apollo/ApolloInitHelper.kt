/*
 * Sets up the toggle SDK with a fixed namespace and base URL, plus a params provider built from
 * device, driver and app info. The object registers itself as a login listener before calling
 * init, and it reloads the toggles whenever the login state changes, whether on login or logout.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DeviceInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.ToggleConfig
import com.didi.sdk.business.api.ToggleFactory

object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    private const val NAMESPACE = "gulf_driver"
    private const val BASE_URL = "https://toggle.example/"

    @JvmStatic
    fun init(app: Application) {
        // 绑定登录事件
        DriverInfoService.getInstance().addLoginStateChangedListener(this)

        ToggleFactory.getInstance().init(
            ToggleConfig.Builder().setApplication(app)
                .setBaseUrl(BASE_URL)
                .setNamespace(NAMESPACE)
                .setParamsProvider {
                    // linkedMapOf keeps the parameters in insertion order.
                    linkedMapOf<String, Any?>().apply {
                        put("model", DeviceInfoService.getInstance().getModel())
                        // A null car level or registered city becomes an empty string; the other
                        // values are stored exactly as the services return them.
                        put("car_level", DriverInfoService.getInstance().getCarLevel() ?: "")
                        put("registered_city", DriverInfoService.getInstance().getRegisteredCity() ?: "")
                        put("app_id", AppInfoService.getInstance().getAppId())
                        put("company_id", AppInfoService.getInstance().getCompanyId())
                        put("package_name", AppInfoService.getInstance().getPackageName())
                        put("pid", DriverInfoService.getInstance().getPid())
                    }
                }
                .build())
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        // The reload runs on both login and logout, so the toggles are fetched again after driver
        // fields such as car_level and pid may have changed.
        ToggleFactory.getInstance().reload()
    }
}
