/*
 * Sends assistant-window dock events to OmegaTracker. Both methods put page, dock_status and
 * dock_status_sub into a new map and differ only in the event name they send.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.OmegaTracker

/**
 * 助手窗口 dock 埋点
 */
class AssistantWindowOmegaUtil {
    companion object {
        @JvmStatic
        fun dockSwitch(page: String, dock_status: String, dock_status_sub: String) {
            // A fresh map is built on every call, so no values carry over from one event to the
            // next.
            val params: HashMap<String, Any> = HashMap()
            params["page"] = page
            params["dock_status"] = dock_status
            params["dock_status_sub"] = dock_status_sub
            OmegaTracker.getInstance().trackEvent("hh_dri_dock_sw",params)
        }

        @JvmStatic
        fun dockCheck(page: String, dock_status: String, dock_status_sub: String) {
            val params: HashMap<String, Any> = HashMap()
            params["page"] = page
            params["dock_status"] = dock_status
            params["dock_status_sub"] = dock_status_sub
            OmegaTracker.getInstance().trackEvent("hh_dri_dock_ck",params)
        }
    }
}
