/*
 * Source-only int annotation for assistant-window sub-states: -1 means none, 0 means order boom
 * coming and 1 means order booming. OrderBoomManager passes these values to its listener.
 */
package com.didi.sdk.business.core.assistantwindow.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
annotation class BusinessSubState {
    companion object {
        const val ORDER_BOOM_COMING = 0 // 即将进入抢卡时间段
        const val NONE = -1 //无业务状态
        const val ORDER_BOOMING = 1 //抢卡状态
    }
}
