/*
 * Sends the "hh_receive_msg_sw" event to OmegaTracker with the received dispatch id, its status
 * and a filter flag, plus the current dispatch id and status when they are known.
 */
package com.didi.sdk.business.core.dispatch.util

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.tools.utils.StringUtils

object DispatchOmegaUtil {

    fun trackReceiveMsgSw(dispatchId: String?, dispatchStatus: Int?, isFilter: Int,
                          currentDispatchId: String?, currentDispatchStatus: Int?) {
        val map = HashMap<String, Any?>()
        // These three keys are always put, even when their values are null.
        map["dispatch_id"] = dispatchId
        map["dispatch_status"] = dispatchStatus
        map["is_filter"] = isFilter
        // An empty current id or a null current status leaves its key out of the map.
        if (!StringUtils.isEmpty(currentDispatchId)) {
            map["current_dispatch_id"] = currentDispatchId
        }
        currentDispatchStatus?.let {
            map["current_dispatch_status"] = it
        }
        OmegaTracker.getInstance().trackEvent("hh_receive_msg_sw", map)
    }


}
