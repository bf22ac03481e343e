/*
 * A vertical LinearLayout built in code, with the start-place TextView above the end-place one.
 * @JvmOverloads provides both the Context and the Context-plus-AttributeSet constructors, the
 * second being the one XML inflation calls.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.broadorder.model.BroadOrder

/**
 * The order part of the serial card: where the trip starts and ends.
 */
class SerialOrderCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val from = TextView(context)
    private val to = TextView(context)

    init {
        orientation = VERTICAL
        addView(from)
        addView(to)
    }

    fun setBroadOrder(broadOrder: BroadOrder) {
        from.text = broadOrder.mFromName
        // Each call overwrites both texts, and the view keeps no other state.
        to.text = broadOrder.mToName
    }
}
