package com.didi.sdk.tools.utils.hundredeightyfourwnevumdme_2

import com.didi.sdk.business.api.serving.model.OrderStatus

/** Order status checks. */
class hundredeightyfourrhcqukc {
    companion object hundredeightyfourkczzduych {
        /** The order is on its way or in the trip. */
        fun hundredeightyfourqbufx(status: Int): Boolean =
            status == OrderStatus.ORDER_PENDING || status == OrderStatus.ORDER_SERVING

        /** The order's trip has ended. */
        fun hundredeightyfourkczzduych(status: Int): Boolean =
            status == OrderStatus.ORDER_FINISHED || status == OrderStatus.ORDER_PAID
    }
}
