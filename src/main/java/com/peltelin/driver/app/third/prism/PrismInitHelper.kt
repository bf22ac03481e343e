/*
 * Sets Prism's package name and Omega host before calling Prism.init, so both values are already
 * in place when init runs.
 */
package com.peltelin.driver.app.third.prism

import android.app.Application
import com.didi.sdk.business.api.HostManager
import com.xiaojuchefu.prism.tool.Prism
import kotlin.jvm.JvmStatic

object PrismInitHelper {

    @JvmStatic
    fun init(app: Application) {
        Prism.setPackageName(app.packageName)
        Prism.setOmegaHost(HostManager.getInstance().getOmegaHost())
        Prism.init(app)
    }

}
