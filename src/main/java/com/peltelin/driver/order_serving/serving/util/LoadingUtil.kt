/*
 * Static wrappers, callable from Java, that show and dismiss one shared loading dialog through the
 * LoadingHelper singleton.
 */
package com.peltelin.driver.order_serving.serving.util

import android.app.Activity
import com.didi.sdk.business.api.LoadingHelper

/**
 * The serving pages' loading dialog ([LoadingHelper]).
 */
object LoadingUtil {
    @JvmStatic
    fun show(activity: Activity?) = LoadingHelper.getInstance().showLoading(activity)

    @JvmStatic
    fun hide() = LoadingHelper.getInstance().dismissLoading()
}
