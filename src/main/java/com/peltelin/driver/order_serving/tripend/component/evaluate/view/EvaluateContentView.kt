/*
 * A vertical cell with a 32 dp network icon above a text. It is bound either as a satisfaction
 * option, which shows the icon, or as a questionnaire answer, which hides the icon and stores the
 * answer state and question id for callers to read back. The oid is set separately through setOid.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/**
 * One option of the evaluation panel: a satisfaction option (icon and text) or a questionnaire answer
 * (text only, selected once chosen).
 */
class EvaluateContentView(context: Context) : LinearLayout(context) {
    private val icon = NetImageView(context)
    private val text = KfTextView(context)

    var oid: String? = null
        private set
    var questionId: String? = null
        private set
    var answerState: Int = 0
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Converts 32 dp to pixels; on a density 3.0 screen this gives 96 px, with any fraction
        // dropped by toInt.
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(size, size))
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Makes the icon visible again, undoing an earlier bindQuestion, and then loads the URL. The
     * text comes only from setContentText.
     */
    fun bindEvaluate(stateEvaluate: Int, iconUrl: String?) {
        icon.visibility = View.VISIBLE
        icon.loadImage(iconUrl)
    }

    /**
     * The answer text is used only as contentDescription; the visible text comes from
     * setContentText. A status of 1 selects the cell, and any other value clears the selection.
     */
    fun bindQuestion(status: Int, answerState: Int, answerText: String?, questionId: String?) {
        icon.visibility = View.GONE
        this.answerState = answerState
        this.questionId = questionId
        isSelected = status == 1
        contentDescription = answerText
    }

    fun setContentText(content: String?) {
        text.text = content
    }

    fun setTextColorRes(colorRes: Int) {
        text.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    fun setOid(oid: String?) {
        this.oid = oid
    }
}
