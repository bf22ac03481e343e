/*
 * Decides from order status, serving load and online state whether a broadcast message is
 * intercepted, returning true in every case but one.
 */
package com.peltelin.driver.message

import com.didi.sdk.business.api.OrderStatusProvider
import com.didi.sdk.business.api.serving.ServingCenter
import com.didi.sdk.business.core.carstatus.api.OnlineStateService
import com.didi.sdk.business.core.msg.api.MsgTts
import com.didi.sdk.tools.utils.order.OrderStatusUtils

/**
 * 播报消息拦截器
 *
 */
class TTSInterceptor : MsgTts.Interceptor() {
    override fun intercept(isEmergencyType: Boolean): Boolean {
        if (!OrderStatusUtils.isInProgress(OrderStatusProvider.getInstance().orderStatus)) {
            // This is reached only when no order is in progress; a busy serving center returns
            // true unless the message is an emergency.
            if (!ServingCenter.instance().isBusy() || isEmergencyType) {
                // Offline with an order not yet ended gives true; online, or offline after the
                // order has ended, gives false.
                if (!OnlineStateService.getInstance().isOnline()
                    && !OrderStatusUtils.isEnded(OrderStatusProvider.getInstance().orderStatus)) {
                    return true
                }
                return false
            }
            return true
        }
        return true
    }
}
