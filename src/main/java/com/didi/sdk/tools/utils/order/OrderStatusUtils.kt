/*
 * Sorts status codes into pending or serving and finished or paid; any other code is in neither.
 * The functions sit in a companion without @JvmStatic, so Java reaches them through
 * OrderStatusUtils.Companion.
 */
package com.didi.sdk.tools.utils.order

import com.didi.sdk.business.api.serving.model.OrderStatus

/** Order status checks. */
class OrderStatusUtils {
    companion object {
        /** The order is on its way or in the trip. */
        fun isInProgress(status: Int): Boolean =
            status == OrderStatus.ORDER_PENDING || status == OrderStatus.ORDER_SERVING

        /** The order's trip has ended. */
        fun isEnded(status: Int): Boolean =
            status == OrderStatus.ORDER_FINISHED || status == OrderStatus.ORDER_PAID
    }
}
