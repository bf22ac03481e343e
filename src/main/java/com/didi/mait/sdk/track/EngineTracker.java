/*
 * Reports engine lifecycle indicators and custom events through EngineTrackReporter, building a
 * new engine descriptor and a new reporter for each call, so calls share no state. The three
 * indicator methods differ only in the CommonIndicator they pass. reportEvent instead fills an
 * EngineItem by hand and sends it with trackItem.
 */
package com.didi.mait.sdk.track;

import com.didi.crossplatform.track.EngineTrackReporter;
import com.didi.crossplatform.track.model.EngineItem;

public class EngineTracker {

    /**
     * Every report tags the engine with the same fixed type string; only the name and version come
     * from the caller.
     */
    private static com.didi.crossplatform.track.model.EngineInfo buildModel(String engineName, String engineVersion) {
        com.didi.crossplatform.track.model.EngineInfo model = new com.didi.crossplatform.track.model.EngineInfo();
        model.engineType = "Hummer";
        model.engineName = engineName;
        model.engineVersion = engineVersion;
        return model;
    }

    public static void reportUpdateConfig(String hummerName, String version, boolean succ,
                                          int errorCode, long costTime) {
        // The int error code is sent as its decimal text, so -3 becomes "-3" and 0 becomes "0".
        new EngineTrackReporter(buildModel(hummerName, version))
                .trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG, succ,
                        String.valueOf(errorCode), costTime);
    }

    public static void reportDownloadBundle(String hummerName, String version, boolean succ,
                                          int errorCode, long costTime) {
        new EngineTrackReporter(buildModel(hummerName, version))
                .trackIndicator(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, succ,
                        String.valueOf(errorCode), costTime);
    }

    public static void reportUnzipBundle(String hummerName, String version, boolean succ,
                                            int errorCode, long costTime) {
        new EngineTrackReporter(buildModel(hummerName, version))
                .trackIndicator(EngineItem.CommonIndicator.UNZIP_BUNDLE, succ,
                        String.valueOf(errorCode), costTime);
    }

    public static void reportEvent(String appId, String hummerName, String eventName, String version, boolean succ,
                                   int errorCode, long costTime) {
        // Unlike the indicator methods, the event name here is free text from the caller rather
        // than a CommonIndicator.
        EngineItem item = new EngineItem();
        item.name = eventName;
        // version goes into both the item and the engine model built below.
        item.version = version;
        item.success = succ;
        item.costTime = costTime;
        // Converted the same way as in the indicator methods, so both paths carry the error code
        // as text.
        item.errorCode = String.valueOf(errorCode);
        new EngineTrackReporter(buildModel(hummerName, version))
                .trackItem(item);
    }
}
