/*
 * Caps a ScrollView's height at maxH, taken from the maxHeight XML attribute or setMaxHeight();
 * measuring swaps the incoming height spec for an AT_MOST one.
 */
package com.peltelin.driver.order_serving.serving.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.peltelin.driver.R

class MaxHeightScrollView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attributes, defStyleAttr) {
    var maxH = 0

    init {
        val a = context.obtainStyledAttributes(attributes, R.styleable.MaxHeightScrollView)
        // A missing attribute keeps 0, which means no cap.
        maxH = a.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, maxH)
        a.recycle()
    }

    fun setMaxHeight(height: Int) {
        maxH = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With maxH 300, a 500-tall child makes the view 300 tall and scrollable; the parent's
        // height spec is dropped.
        super.onMeasure(widthMeasureSpec,
                if (maxH > 0) View.MeasureSpec.makeMeasureSpec(maxH, View.MeasureSpec.AT_MOST) else heightMeasureSpec)
    }
}
