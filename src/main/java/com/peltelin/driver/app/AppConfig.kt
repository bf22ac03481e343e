/*
 * Static accessors for app settings: the app id comes from AppInfoService, and the style flag is a
 * boolean resource read through the application context.
 */
package com.peltelin.driver.app

import com.didi.sdk.business.api.AppEnvironment
import com.didi.sdk.business.api.AppInfoService
import com.peltelin.driver.R

/**
 * The app's settings (res/values/strings_app.xml).
 */
object AppConfig {

    @JvmStatic
    fun getAppId(): String = AppInfoService.getInstance().getAppId()

    @JvmStatic
    fun isNewStyle(): Boolean = AppEnvironment.getInstance().appContext.resources.getBoolean(R.bool.driver_new_style)
}
