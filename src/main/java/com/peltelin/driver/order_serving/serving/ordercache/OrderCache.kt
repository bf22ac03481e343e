/*
 * A singleton that reads the current serving order live from ServingCenter on every call and
 * stores the last hand-over pair.
 */
package com.peltelin.driver.order_serving.serving.ordercache

import com.didi.sdk.business.api.serving.ServingCenter
import com.didi.sdk.business.api.serving.model.ServingOrder

/**
 * The serving order as the serving centre holds it, and the last serial hand-over: the order that was
 * being served and the one grabbed after it.
 */
class OrderCache private constructor() {
    companion object {
        private val INSTANCE = OrderCache()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    @Volatile
    var lastOrder: Pair<String?, String>? = null
        private set

    fun getOrderInfo(): ServingOrder? = ServingCenter.instance().currentOrderHolder().order()

    fun setLastOrder(servingOrderId: String?, nextOrderId: String) {
        // A single Pair written to a volatile field replaces both ids at once, so no reader sees
        // ids from two different hand-overs.
        lastOrder = servingOrderId to nextOrderId
    }
}
