/*
 * Initializes the Omega tracker, first trying a config that OmegaConfigProvider supplies for the
 * application. If the provider returns null, it builds a config from HostManager's MAS and Omega
 * hosts and from a params provider backed by AppInfoManager. Both paths end by adding the global
 * attribute source_type = 2, so the attribute is set whichever config was used.
 */
package com.peltelin.driver.app.third.track

import android.app.Application
import com.didi.sdk.business.api.AppInfoManager
import com.didi.sdk.business.api.HostManager
import com.didi.sdk.business.api.OmegaConfig
import com.didi.sdk.business.api.OmegaConfigProvider
import com.didi.sdk.business.api.OmegaTracker
import kotlin.jvm.JvmStatic

/**
 * desc   : Omega埋点SDK初始化
 */
object TrackInitHelper {

    /**
     * A fixed name reported as the virtual package, separate from the real package name that
     * getPackageName returns.
     */
    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.peltelin.driver.fictitious"

    @JvmStatic
    fun init(app: Application) {
        val config = OmegaConfigProvider.getInstance()
            .getConfig(app)
        // A non-null config takes the early return and skips the fallback builder. The attribute
        // is added here as well because the return bypasses the later addGlobalAttr call.
        if (config != null) {
            OmegaTracker.getInstance().init(config)
            OmegaTracker.getInstance().addGlobalAttr("source_type", 2)
            return
        }
        // No ready config: build one from the hosts and the app info
        OmegaTracker.getInstance()
            .init(
                OmegaConfig.Builder()
                    .setApplication(app)
                    .setMasHost(HostManager.getInstance().getMasHost())
                    .setOmegaHost(HostManager.getInstance().getOmegaHost())
                    .setParamsProvider(object : OmegaConfig.ParamsProvider {
                        override fun getCompanyId(): String {
                            return AppInfoManager.getInstance().getCompanyId()
                        }

                        override fun getPackageName(): String {
                            return AppInfoManager.getInstance().getPackageName()
                        }

                        override fun getVirtualPackageName(): String {
                            return OMEGA_VIRTUAL_PACKAGE_NAME
                        }

                        override fun getExtraInfo(): String {
                            return ""
                        }
                    })
                    .build()
            )
        OmegaTracker.getInstance().addGlobalAttr("source_type", 2)
    }

}
