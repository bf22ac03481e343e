/*
 * Holds the single log tag constant for assistant window logging.
 */
package com.didi.sdk.business.core.assistantwindow.util

object AssistantWindowLog {
    const val TAG = "AssistantWindow"
}
