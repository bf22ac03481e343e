package com.didi.sdk.tools.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * The net image view used as the icon of the gradient dialog.
 */
class BarrageNetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NetImageView(context, attrs, defStyleAttr)
