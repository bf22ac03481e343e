/*
 * Sends one OmegaTracker event for the voice assistant card through a static helper that Java can
 * call.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.OmegaTracker

/**
 *   hh_voice_assistant_card_sw	语音助手显示卡片
 *   参数 order_id 订单ID
 *
 */
class VoiceAssistantOmegaUtil {

    companion object {
        @JvmStatic
        fun voiceAssistantCardShow(orderId: String?) {
            val map: MutableMap<String, Any> = mutableMapOf()
            // A null orderId leaves order_id out of the map instead of sending it empty.
            orderId?.let { map["order_id"] = it }
            OmegaTracker.getInstance().trackEvent("hh_voice_assistant_card_sw", map)
        }
    }


}
