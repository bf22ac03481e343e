package com.peltelin.driver.dynamic

import com.didi.sdk.business.api.OmegaTracker
import com.kflower.libdynamic.track.DynamicTracker

/**
 * Forwards dynamic-module events to OmegaTracker with name and params unchanged.
 */
class TrackDelegate : DynamicTracker.TrackerDelegate {
    /**
     * 上报事件
     *
     * @param name 埋点事件名
     * @param params 业务参数
     */
    override fun trackEvent(name: String, params: MutableMap<String, Any?>?) {
        OmegaTracker.getInstance().trackEvent(name, params)
    }

    /**
     * 上报抽样事件，实际上报时抽样率固定为 1
     *
     * @param eventId 埋点事件id
     * @param sampleRate 抽样率
     * @param params 业务参数
     */
    override fun trackSampleEvent(eventId: String, params: Map<String, Any?>?, sampleRate: Float) {
        // The caller's sampleRate is ignored.
        OmegaTracker.getInstance().trackSampledEvent(eventId, params, 1f)
    }
}
