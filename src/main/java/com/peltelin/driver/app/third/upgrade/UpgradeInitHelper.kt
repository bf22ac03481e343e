/*
 * Sets the upgrade module's configuration once per init call. A config from UpgradeConfigProvider
 * is used when it is non-null. Otherwise a default adapter supplies API_HOST and a factory that
 * builds loading dialogs on the current activity.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import android.app.Dialog
import com.didi.sdk.business.api.AppActivityManager
import com.didi.sdk.business.api.UpgradeApi
import com.didi.sdk.business.api.UpgradeConfigProvider
import com.didi.sdk.business.api.upgrade.ILoadingDialogFactory
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.widgets.dialog.LoadingDialogHelper

/**
 * 升级模块初始化
 * 优先使用 UpgradeConfigProvider 提供的配置，否则使用默认配置
 */
object UpgradeInitHelper {
    const val API_HOST = "https://apm.driver-platform.example"

    @JvmStatic
    fun init(app: Application) {
        // 优先使用 UpgradeConfigProvider 提供的配置
        val config = UpgradeConfigProvider.getInstance().getConfig(app)
        // The early return keeps the default config from overwriting the provided one.
        if (config != null) {
            UpgradeApi.getInstance().setUpgradeConfig(config)
            return
        }
        // 默认配置
        UpgradeApi.getInstance().setUpgradeConfig(UpgradeConfigImpl())
    }

    /**
     * Overrides only the host and the loading-dialog factory. All other settings keep the
     * SimpleUpgradeConfigAdapter behaviour.
     */
    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        override fun getHost(): String {
            return API_HOST
        }

        override fun getCustomLoadingDialogFactory(): ILoadingDialogFactory {
            return LoadingDialogFactoryImpl()
        }
    }

    private class LoadingDialogFactoryImpl : ILoadingDialogFactory {
        override fun create(): Dialog? {
            val activity = AppActivityManager.getInstance().getCurrentActivity()
            // When the current activity is destroyed, no dialog is created and the factory returns
            // null.
            if (ActivityUtils.isDestroyed(activity)) {
                return null
            }
            return LoadingDialogHelper.create(activity!!, "", false)
        }
    }
}
