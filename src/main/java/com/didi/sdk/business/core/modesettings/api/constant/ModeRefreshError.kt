/*
 * Declares a source-retained marker annotation with three refresh error codes and a helper that
 * turns any code into a fixed user-facing message.
 */
package com.didi.sdk.business.core.modesettings.api.constant

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ModeRefreshError {
    companion object{
        const val NO_LOCATION = 1
        const val BIZ_ERROR = 2
        const val HTTP_ERROR = 3

        /**
         * Codes 1 to 3 map to their own messages, and anything else, e.g. 0 or 5, gets the generic
         * fallback text.
         */
        fun convertToMsg(errno: Int): String = when(errno) {
            NO_LOCATION -> "未获取到定位信息"
            BIZ_ERROR -> "业务接口异常"
            HTTP_ERROR -> "网络请求异常"
            else -> "其他异常"
        }
    }
}
