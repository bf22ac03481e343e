/*
 * Shows one-button AlertDialogs for the card's outcomes: a plain strived notice, a strive result
 * routed by its status, and a refuse notice with the server's error message. Every dialog is
 * skipped for a null or finishing activity.
 */
package com.didi.sdk.business.core.broadorder.view.util

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ToggleFactory
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.view.R

/**
 * The broad order card's outcome dialogs. A cancelled or strived order takes its title and subtitle
 * from the board toggles of BroadOrderViewApollos, else the built-in texts.
 */
object BroadOrderDialog {

    /** The order went to another driver before this grab. */
    @JvmStatic
    fun showStriveDialog(activity: FragmentActivity?) =
        show(activity, activity?.getString(R.string.hh_broadorder_strived_title), null)

    /**
     * Cancelled and strived statuses read their texts from a board toggle's experiment; every
     * other status shows the failed title with no message.
     */
    @JvmStatic
    fun showStriveDialog(activity: FragmentActivity?, result: BroadOrderStriveResult) {
        activity ?: return
        when (result.status) {
            BroadOrderStriveResult.STATUS_CANCELLED -> showBoard(activity, BroadOrderViewApollos.HHDRIVER_PASSENGER_CANCEL_BOARD,
                R.string.hh_broadorder_cancelled_title)
            BroadOrderStriveResult.STATUS_STRIVED -> showBoard(activity, BroadOrderViewApollos.HHDRIVER_STRIVED_BOARD,
                R.string.hh_broadorder_strived_title)
            else -> show(activity, activity.getString(R.string.hh_broadorder_strive_failed_title), null)
        }
    }

    /**
     * The message is the response's errmsg; with no response or no errmsg, the dialog shows only
     * its title.
     */
    @JvmStatic
    fun showRefuseDialog(activity: FragmentActivity?, response: BroadOrderRefuseResponse?) =
        show(activity, activity?.getString(R.string.hh_broadorder_refused_title), response?.errmsg)

    /**
     * The same title and subtitle param names are read from whichever board is passed. A missing
     * title falls back to defaultTitle, and a missing subtitle leaves the dialog with no message.
     */
    private fun showBoard(activity: FragmentActivity, board: String, defaultTitle: Int) {
        val experiment = ToggleFactory.getInstance().getToggle(board).experiment
        show(activity,
            experiment.getParam(BroadOrderViewApollos.HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE, activity.getString(defaultTitle)),
            experiment.getParam<String?>(BroadOrderViewApollos.HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE, null))
    }

    /**
     * The positive button has no listener, so tapping it only dismisses the dialog.
     */
    private fun show(activity: FragmentActivity?, title: String?, message: String?) {
        if (activity == null || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.hh_dispatch_know, null)
            .show()
    }
}
