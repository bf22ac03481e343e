/*
 * Bottom-style dialog fragment that hands its view setup to an outside callback, keeps the message
 * view hidden and spaces the button group by whether a message is shown. The callback must be set
 * through its setter before the view is created, because view creation calls it unconditionally.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.kf.bottom_style.KfDialogFragment

class InterceptDialogWithCheckBox(dialogInfo: DialogServiceProvider.DialogInfo) : KfDialogFragment(dialogInfo) {

    /**
     * As lateinit, it throws UninitializedPropertyAccessException if it is read in
     * onViewCreatedImpl before the setter ran.
     */
    private lateinit var mOnInterceptPageInitcallback: OnInterceptPageInitCallBack

    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack) {
        mOnInterceptPageInitcallback = callback
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // Passes this dialog so the caller can bind its own content to it.
        mOnInterceptPageInitcallback.onViewInit(this)
    }

    // The message view is never shown in this dialog
    override fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        mMsgView?.visibility = View.GONE
        return false
    }

    override fun refreshButtonViews(button: List<DialogServiceProvider.DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        // A safe cast: if the group is absent or its params are not LinearLayout params, the
        // margin step is skipped.
        val layoutParams = mButtonGroup?.layoutParams as? LinearLayout.LayoutParams
        if (layoutParams != null) {
            // The top margin is 34dp when the message view is shown and 0dp otherwise, so
            // msgViewShown=false puts the buttons flush with the view above.
            layoutParams.topMargin = resources.getDimensionPixelSize(
                when {
                    msgViewShown -> { R.dimen._34_dp }
                    else -> { R.dimen._0_dp }
                }
            )
            // Reassigning the params makes the group request a layout pass, so the new margin
            // takes effect.
            mButtonGroup?.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox);
    }
}
