/*
 * Codes 0 to 3 name the outcomes; BroadOrderViewModel routes each one to its own LiveData and
 * treats any other code as a failure.
 */
package com.didi.sdk.business.core.broadorder.model

/**
 * How the strive for a broad order ended; made with the order id alone it means the order was
 * cancelled.
 */
class BroadOrderStriveResult @JvmOverloads constructor(
    val orderId: String?,
    val status: Int = STATUS_CANCELLED
) {
    /** Read out to the driver. */
    var tts: String? = null

    /**
     * Gives an empty string in place of a null id.
     */
    fun getOrderID(): String = orderId.orEmpty()

    companion object {
        const val STATUS_CANCELLED = 0
        const val STATUS_SUCCEED = 1
        const val STATUS_FAILED = 2
        /** Another driver got the order. */
        const val STATUS_STRIVED = 3
    }
}
