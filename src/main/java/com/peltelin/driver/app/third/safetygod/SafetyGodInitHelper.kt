/*
 * Initializes the safety SDK with a location-backed config, a fixed service URL and a style taken
 * from AppConfig. It then installs a callback that opens each URL the SDK delivers through
 * JumpRouter.
 */
package com.peltelin.driver.app.third.safetygod

import android.content.Context
import com.didi.safety.god.SafetyGodCallback
import com.didi.safety.god.SafetyGodConfig
import com.didi.safety.god.core.SafetyGodSdk
import com.didi.sdk.business.api.JumpRouter
import com.didi.sdk.business.api.LocationProvider
import com.didi.sdk.business.api.Logger
import com.peltelin.driver.app.AppConfig
import org.json.JSONObject

/**
 * 安全上帝模块初始化
 */
object SafetyGodInitHelper {
    private const val TAG = "SafetyGodInitHelper"
    private const val URL = "https://security.driver-platform.example"

    @JvmStatic
    fun init(context: Context) {
        // Style is 1 when AppConfig reports the new style and 4 otherwise. It is logged before
        // init so the chosen value shows in debug output.
        val style = if (AppConfig.isNewStyle()) 1 else 4
        Logger.getInstance().debug(TAG, "style is:" + style)
        SafetyGodSdk.init(context, object : SafetyGodConfig {
            // Coordinates come from LocationProvider on every getter call, so the SDK gets the
            // current position rather than one captured at init.
            override fun getLatitude(): Double {
                return LocationProvider.getInstance().getLatitude()
            }

            override fun getLongitude(): Double {
                return LocationProvider.getInstance().getLongitude()
            }

            override fun getPhone(): String {
                return ""
            }
        }, URL, style)
        SafetyGodSdk.setCallback(object : SafetyGodCallback {
            override fun onJson(jsonObject: JSONObject) {}
            override fun onUrl(url: String) {
                // The callback keeps the context passed to init and opens each URL with it.
                JumpRouter.getInstance().openUrl(context, url)
            }
        })
    }
}
