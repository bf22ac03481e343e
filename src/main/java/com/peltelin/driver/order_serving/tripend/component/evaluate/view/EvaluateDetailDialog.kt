/*
 * A DialogFragment that builds its layout in code from its arguments: a title, followed by one
 * tappable text for each satisfaction option. A tap posts that option's state through a new
 * QuestionSubmitter. A reply calls the listener and closes the dialog, while an error shows the
 * server's message and leaves the dialog open for another try.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionSubmitter

/**
 * The satisfaction question in full (arguments data_feedbackSatisfaction, order_id): tapping an
 * option submits it, and the listener is told once the server took it.
 */
class EvaluateDetailDialog : DialogFragment() {
    /**
     * The listener is kept in a field, not in the arguments, so a dialog the system recreates has
     * no listener until setSubCommitListener is called again.
     */
    private var subCommitListener: SubCommitListener? = null

    fun setSubCommitListener(listener: SubCommitListener) {
        subCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // A missing value, or one of another type, gives null; the dialog then shows only an empty
        // title and no options.
        val satisfaction = args.getSerializable("data_feedbackSatisfaction") as? FeedbackSatisfaction
        // A missing order_id stays null and is sent as an empty oid.
        val oid = args.getString("order_id")
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(requireContext()).apply { text = satisfaction?.titleEvaluate })
        // Null entries are skipped, and an absent list adds no option rows.
        satisfaction?.contentEvaluateCollection?.filterNotNull()?.forEach { option ->
            root.addView(TextView(requireContext()).apply {
                text = option.iconText
                setOnClickListener { submit(oid, option.stateEvaluate) }
            })
        }
        return root
    }

    private fun submit(oid: String?, stateEvaluate: Int) {
        QuestionSubmitter().submitEvaluate(oid, stateEvaluate, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(requestName: String?, data: BaseNetResponse?) {
                // The listener runs on any reply before the dialog dismisses itself.
                // dismissAllowingStateLoss does not throw when the reply arrives after the host
                // has saved its state.
                subCommitListener?.onSubmitCommit()
                dismissAllowingStateLoss()
            }

            override fun onReceiveError(requestName: String?, error: BaseNetResponse?) {
                // The error may be null, and then a null message is passed to the toast.
                ToastHelper.getInstance().showMessage(error?.errmsg)
            }
        })
    }
}
