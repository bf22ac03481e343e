/*
 * onViewCreated finds the three views, then fills title, message and buttons in that order,
 * because the message step is told whether the title is shown. It calls onViewCreatedImpl last, so
 * subclasses work on views that are already filled. refreshMsgView and refreshButtonViews are
 * open, so a subclass can replace either step; each does nothing when its view was not found.
 * onStart pins the dialog window to the bottom at full width with wrapped height.
 */
package com.didi.sdk.business.view.dialog.kf.bottom_style

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.view.R
import com.didi.sdk.tools.utils.HighlightUtils
import com.didi.sdk.tools.widgets.BaseDialogFragment

/**
 * The common dialog at the bottom of the screen: title, message and one row per button. A button
 * with a countdown shows the seconds left; any button closes the dialog.
 */
open class KfDialogFragment(private val dialogInfo: DialogInfo) : BaseDialogFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so they are null outside the view's
     * lifetime.
     */
    protected var mTitleView: TextView? = null
    protected var mMsgView: TextView? = null
    protected var mButtonGroup: ViewGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.kf_dialog_fragment_bottom_style, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTitleView = view.findViewById(R.id.kf_dialog_title)
        mMsgView = view.findViewById(R.id.kf_dialog_msg)
        mButtonGroup = view.findViewById(R.id.kf_dialog_button_group)
        val titleViewShown = !TextUtils.isEmpty(dialogInfo.title)
        mTitleView?.text = dialogInfo.title
        // A null or empty title hides the view, so it takes no space.
        mTitleView?.visibility = if (titleViewShown) View.VISIBLE else View.GONE
        val msgViewShown = refreshMsgView(dialogInfo.content, dialogInfo.highlightColor,
            dialogInfo.contentGravity, dialogInfo.contentMaxLineCount, titleViewShown)
        // A null button list is treated as empty, which hides the button group.
        refreshButtonViews(dialogInfo.button ?: emptyList(), titleViewShown, msgViewShown)
        onViewCreatedImpl(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
    }

    /** Shows the message and tells whether it is shown. */
    open fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int,
                            contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        // Without the message view, the message counts as not shown.
        val msgView = mMsgView ?: return false
        if (TextUtils.isEmpty(content)) {
            msgView.visibility = View.GONE
            return false
        }
        // parseColor throws on a string it cannot read; runCatching turns that into null, and the
        // message then shows without highlighting.
        val color = highlightColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        msgView.text = if (color != null) {
            // The text size is passed as pixels divided by density; for example, 42px at density
            // 3.0 passes 14.
            HighlightUtils.highlight(content, (msgView.textSize / msgView.resources.displayMetrics.density).toInt(), color, true)
        } else {
            content
        }
        msgView.gravity = contentGravity
        // A count of zero or less leaves the layout's line limit as it is; a positive count cuts
        // longer text with an ellipsis at the end.
        if (contentMaxLineCount > 0) {
            msgView.maxLines = contentMaxLineCount
            msgView.ellipsize = TextUtils.TruncateAt.END
        }
        msgView.visibility = View.VISIBLE
        return true
    }

    open fun refreshButtonViews(button: List<DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        val group = mButtonGroup ?: return
        // Clearing first lets a repeated call rebuild the rows instead of adding to them.
        group.removeAllViews()
        button.forEach { info ->
            val buttonView = TextView(group.context).apply {
                gravity = Gravity.CENTER
                // 12dp converted to pixels; for example, 24px at density 2.0.
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                if (info.is_highlight) {
                    setTextColor(Color.parseColor("#FA6528"))
                    setTypeface(typeface, Typeface.BOLD)
                }
                // Every button only closes the dialog, even while its countdown is still running.
                // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after
                // state is saved.
                setOnClickListener { dismissAllowingStateLoss() }
            }
            group.addView(buttonView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            // Sets the button label; a positive btnCountDown starts the per-second countdown.
            countDown(buttonView, info.text, info.btnCountDown)
        }
        group.visibility = if (button.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun countDown(view: TextView, text: String?, seconds: Int) {
        // A count of zero or less shows the plain text, which is also how a running countdown
        // ends.
        if (seconds <= 0) {
            view.text = text
            return
        }
        view.text = "$text(${seconds}s)"
        // Reschedules itself every second with one less. For example, a start of 3 shows the text
        // with (3s), then (2s), then (1s), and after three seconds the plain text.
        view.postDelayed({ countDown(view, text, seconds - 1) }, 1000)
    }

    override fun onDestroyView() {
        // Drops the view references so the fragment holds no destroyed views.
        mTitleView = null
        mMsgView = null
        mButtonGroup = null
        super.onDestroyView()
    }
}
