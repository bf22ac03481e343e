/*
 * Turns the hook JSON carried in a pushed message into dialog data and shows either a common
 * dialog or an envelope dialog. getDmcHookInfo parses body.hookInfoJson with Gson and converts it
 * to a DialogInfo, which can then go to showCommonDialog. showCommonDialog fills in a display time
 * and, if needed, a default button before handing the dialog to DialogManager. Both show methods
 * return quietly when the info is null or its title or message is empty.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.LogServiceProvider
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.EnvelopeDialogFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.PopupManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object DispatchDialogUtils {

    fun getDmcHookInfo(dmcMsg: DmcMsg<DispatchDmcData.Data>): DialogInfo? {
        try {
            // A null or empty hookInfoJson skips parsing and returns null.
            if (!TextUtils.isEmpty(dmcMsg.body?.hookInfoJson)) {
                return Gson().fromJson(dmcMsg.body?.hookInfoJson, DispatchDmcData.ExceptionInfo::class.java).toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            LogServiceProvider.getInstance().log("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return null
    }

    fun showCommonDialog(context: Context, info: DialogInfo?) {
        if (info == null || TextUtils.isEmpty(info.title)) return

        // With two buttons the longer countdown wins, so countdowns of 3 and 5 give 5 * 1000 =
        // 5000. A null button list has a null size and falls to else, giving -1.
        val showTime = when (info.button?.size) {
            2 -> {
                val countDown = maxOf(
                    info.button[0].btnCountDown,
                    info.button[1].btnCountDown
                )
                countDown * 1000
            }
            1 -> info.button[0].btnCountDown * 1000
            // With no buttons, a single highlighted default button of type 2 is added so the
            // dialog can still be dismissed.
            0 -> {
                val defaultButton = DialogInfo.DialogButtonInfo().apply {
                    text = context.getString(R.string.hh_dispatch_know)
                    is_highlight = true
                    type = 2
                }
                info.button = arrayListOf(defaultButton)
                -1
            }
            else -> -1
        }

        // Keeps the larger value, so -1 never lowers a preset time: a preset of 3000 and a
        // computed 5000 give 5000.
        info.showTime = maxOf(info.showTime, showTime)
        DialogManager.getInstance().showDialog(context, info)
    }

    fun showEnvelopeDialog(
        supportFragmentManager: FragmentManager,
        context: Context,
        info: DispatchDmcData.PopInfo?
    ) {
        if (info == null || TextUtils.isEmpty(info.message)) return

        PopupManager.getInstance().show(
            supportFragmentManager,
            EnvelopeDialogFragment(context, info),
            0
        )
    }

}
