/*
 * Initializes the permission manager singleton with the application, source type 2 and a callback.
 * When the manager reports a denied permission, the callback pushes an online-state update built
 * from default params.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application
import com.didi.sdk.business.api.PermissionConfig
import com.didi.sdk.business.api.PermissionManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateService
import kotlin.jvm.JvmStatic

object PermissionInitHelper {

    @JvmStatic
    fun init(app: Application) {
        PermissionManager.getInstance()
            .init(PermissionConfig.Builder()
                .setApplication(app)
                .setSourceType(2)
                .setCallback(object : PermissionConfig.Callback {
                    // Each reported denial triggers a fresh online-state update instead of
                    // changing any state held here.
                    override fun onPermissionDenied() {
                        OnlineStateService.getInstance()
                            .updateState(OnlineStateBusinessServiceProvider.Params.create())
                    }
                })
                .build())
    }

}
