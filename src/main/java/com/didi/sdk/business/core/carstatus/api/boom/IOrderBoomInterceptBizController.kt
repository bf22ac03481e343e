/*
 * Contract for a controller that reports whether it is intercepted and takes a listener for dialog
 * button clicks, each click carrying a type and a Bundle.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {
    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

    fun isIntercepted(): Boolean

    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    interface OnDialogListener {
        /**
         * 点击事件
         * @param type 类型
         * @param bundle 传参
         */
        fun onButtonClick(type: Int, bundle: Bundle)
    }
}
