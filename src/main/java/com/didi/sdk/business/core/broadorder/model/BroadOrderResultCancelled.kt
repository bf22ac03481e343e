/*
 * convertStriveResult turns the push into a STATUS_CANCELLED strive result with the same order id,
 * a null id included.
 */
package com.didi.sdk.business.core.broadorder.model

/**
 * A pushed cancellation of a broad order.
 */
class BroadOrderResultCancelled(val orderId: String?) {
    companion object {
        @JvmStatic
        fun convertStriveResult(cancelled: BroadOrderResultCancelled): BroadOrderStriveResult =
            BroadOrderStriveResult(cancelled.orderId, BroadOrderStriveResult.STATUS_CANCELLED)
    }
}
