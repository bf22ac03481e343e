// Stand-in for the cross-platform engine tracking SDK's PTracker: sends engine start/end reports
// of an SDK module as analytics events through the OmegaSDK stand-in.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackContext;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class PTracker {

    private final TrackContext context;

    public PTracker(TrackContext context) {
        this.context = context != null ? context : new TrackContext();
    }

    public void trackCommonEngineStart(EngineItem.CommonIndicator indicator, Map<String, Object> extras) {
        OmegaSDK.trackEvent("tech_engine_start", attrs(indicator, extras));
    }

    public void trackCommonEngineEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg, int errorCode, Map<String, Object> extras) {
        Map<String, Object> attrs = attrs(indicator, extras);
        attrs.put("success", success);
        attrs.put("error_msg", errorMsg);
        attrs.put("error_code", errorCode);
        OmegaSDK.trackEvent("tech_engine_end", attrs);
    }

    private Map<String, Object> attrs(EngineItem.CommonIndicator indicator, Map<String, Object> extras) {
        Map<String, Object> attrs = new HashMap<>();
        if (extras != null) {
            attrs.putAll(extras);
        }
        attrs.put("sdk_name", context.sdkName);
        attrs.put("sdk_version", context.sdkVersion);
        attrs.put("module_name", context.moduleName);
        attrs.put("module_version", context.moduleVersion);
        attrs.put("resource", context.resource);
        attrs.put("indicator", String.valueOf(indicator));
        return attrs;
    }
}
