// Stand-in for the cross-platform engine tracking SDK's EngineTrackReporter: sends each engine
// report as one analytics event through the OmegaSDK stand-in.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineInfo;
import com.didi.crossplatform.track.model.EngineItem;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EngineTrackReporter {

    public static final String EVENT = "tech_engine_track";

    private final EngineInfo info;

    public EngineTrackReporter(EngineInfo info) {
        this.info = info != null ? info : new EngineInfo();
    }

    public void trackIndicator(EngineItem.CommonIndicator indicator, boolean success, String errorCode, long costTime) {
        EngineItem item = new EngineItem();
        item.name = String.valueOf(indicator);
        item.version = info.engineVersion;
        item.success = success;
        item.errorCode = errorCode;
        item.costTime = costTime;
        trackItem(item);
    }

    public void trackItem(EngineItem item) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("engine_type", info.engineType);
        attrs.put("engine_name", info.engineName);
        attrs.put("engine_version", info.engineVersion);
        attrs.put("item_name", item.name);
        attrs.put("item_version", item.version);
        attrs.put("success", item.success);
        attrs.put("error_code", item.errorCode);
        attrs.put("cost_time", item.costTime);
        OmegaSDK.trackEvent(EVENT, attrs);
    }
}
