/*
 * Shows a dialog whose one text view carries popInfo's message, and a tap anywhere on the content
 * closes it. The layout is inflated through hostContext instead of the inflater passed in. A null
 * popInfo or message leaves the text empty.
 */
package com.didi.sdk.business.core.dispatch.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/**
 * The red-envelope popup: shows the message; a tap closes it.
 */
class EnvelopeDialogFragment(
    private val hostContext: Context,
    private val popInfo: DispatchDmcData.PopInfo?
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LayoutInflater.from(hostContext).inflate(R.layout.hh_dispatch_dialog_envelope, container, false)
        view.findViewById<TextView>(R.id.tv_envelope_msg)?.text = popInfo?.message
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where a plain dismiss would throw.
        view.setOnClickListener { dismissAllowingStateLoss() }
        return view
    }
}
