/*
 * Initializes the broad-order manager singleton with a config that holds only the application.
 */
package com.peltelin.driver.app.third.broadorder

import android.app.Application
import com.didi.sdk.business.core.broadorder.api.BroadOrderConfig
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager
import kotlin.jvm.JvmStatic

object BroadOrderInitHelper {

    private const val TAG = "DialogInitHelper"

    @JvmStatic
    fun init(app: Application) {
        // The config is built first and then handed to the shared manager instance.
        BroadOrderManager.getInstance()
            .init(
                BroadOrderConfig.Builder()
                    .setApplication(app)
                    .build()
            )
    }

}
