/*
 * Initializes the toast service singleton with the application and source type 2, the same value
 * the tracking setup adds as its global source_type attribute.
 */
package com.peltelin.driver.app.third.toast

import android.app.Application
import com.didi.sdk.business.api.ToastService
import com.didi.sdk.business.api.toast.config.ToastConfig
import kotlin.jvm.JvmStatic

object ToastInitHelper {

    private const val TAG = "ToastInitHelper"

    @JvmStatic
    fun init(app: Application) {
        ToastService.getInstance()
            .init(
                ToastConfig.Builder()
                    .setApplication(app)
                    .setSourceType(2)
                    .build()
            )
    }

}
