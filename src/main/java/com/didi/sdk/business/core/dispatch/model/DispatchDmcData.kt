/*
 * Groups the payload types of dispatch messages. Data carries the hook JSON as text, ExceptionInfo
 * turns the parsed dialog into the app's DialogInfo, and PopInfo holds the envelope text.
 */
package com.didi.sdk.business.core.dispatch.model

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo

/**
 * Bodies of the dispatch DMC messages.
 */
class DispatchDmcData {

    /** The message body: the exception dialog as a JSON text. */
    class Data(val hookInfoJson: String? = null)

    /** The exception dialog the hook JSON describes. */
    class ExceptionInfo(
        val title: String? = null,
        val content: String? = null,
        val button: List<DialogInfo.DialogButtonInfo>? = null
    ) {
        fun toDialogInfo(): DialogInfo = DialogInfo().also {
            it.title = title
            it.content = content
            // The buttons are copied into a new ArrayList, so the DialogInfo does not share the
            // source list; null buttons stay null.
            it.button = button?.let { buttons -> ArrayList(buttons) }
        }
    }

    /** A red-envelope popup's message. */
    class PopInfo(val message: String? = null)
}
