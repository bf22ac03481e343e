/*
 * Builds its two text lines in code as a vertical, centred, clickable LinearLayout. The
 * sub-message line stays hidden until setSubMsgVisible shows it. setState stores the state and
 * sets the enabled flag and alpha from it.
 */
package com.didi.sdk.business.core.broadorder.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The card's action button: its text, a sub-message line under it, and its state (STATE_ACTIVE
 * is the highlighted, tappable look; STATE_DISABLED greys it out).
 */
class BroadOrderButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        const val STATE_DISABLED = 1
        const val STATE_ACTIVE = 2
    }

    private val textView = TextView(context)
    private val subMsgView = TextView(context)

    var state = STATE_ACTIVE
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        addView(textView)
        addView(subMsgView)
        subMsgView.visibility = GONE
    }

    fun setText(text: String?) {
        textView.text = text
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    fun setSubMsgVisible(visibility: Int) {
        subMsgView.visibility = visibility
    }

    fun setState(state: Int) {
        this.state = state
        // Any state other than STATE_DISABLED, unknown codes included, leaves the button enabled
        // at full opacity; a disabled button is drawn half transparent.
        isEnabled = state != STATE_DISABLED
        alpha = if (state == STATE_DISABLED) 0.5f else 1f
    }
}
