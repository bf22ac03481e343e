/*
 * A DialogFragment built in code from its arguments that shows one satisfaction option's text and
 * explanation. A submit button is added only when is_evaluated is 0 and the option could be read.
 * Tapping the button posts the option's state through a new QuestionSubmitter. A reply runs
 * onSuccess and closes the dialog, while an error shows the server's message and keeps the dialog
 * open.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionSubmitter

/**
 * Shows a satisfaction option (arguments is_evaluated, data_evaluate, order_id); when not yet evaluated
 * the driver submits it, and onSuccess runs after the server took it.
 */
class EvaluateDialog : DialogFragment() {
    /**
     * The callback is kept in a field, not in the arguments, so a dialog the system recreates
     * loses it until setOnSuccess is called again.
     */
    private var onSuccess: (() -> Unit)? = null

    fun setOnSuccess(onSuccess: () -> Unit) {
        this.onSuccess = onSuccess
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // getInt returns 0 for a missing key, so a dialog created without is_evaluated offers the
        // submit button.
        val evaluated = args.getInt("is_evaluated")
        val content = args.getSerializable("data_evaluate") as? ContentEvaluate
        // A missing order_id stays null and is sent as an empty oid.
        val oid = args.getString("order_id")
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.addView(TextView(requireContext()).apply { text = content?.iconText })
        root.addView(TextView(requireContext()).apply { text = content?.explainText })
        // For example, is_evaluated 1 shows only the two texts, while 0 together with a readable
        // option also adds the button.
        if (evaluated == 0 && content != null) {
            root.addView(Button(requireContext()).apply {
                setText(R.string.hh_main_evaluate_submit)
                setOnClickListener { submit(oid, content.stateEvaluate) }
            })
        }
        return root
    }

    private fun submit(oid: String?, stateEvaluate: Int) {
        QuestionSubmitter().submitEvaluate(oid, stateEvaluate, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(requestName: String?, data: BaseNetResponse?) {
                // onSuccess runs before dismissAllowingStateLoss, which does not throw when the
                // host has already saved its state.
                onSuccess?.invoke()
                dismissAllowingStateLoss()
            }

            override fun onReceiveError(requestName: String?, error: BaseNetResponse?) {
                ToastHelper.getInstance().showMessage(error?.errmsg)
            }
        })
    }
}
