// Stand-in for the cross-platform engine tracking SDK's EngineItem: one tracked engine step.
package com.didi.crossplatform.track.model;

public class EngineItem {

    public String name;

    public String version;

    public boolean success;

    public long costTime;

    public String errorCode;

    public enum CommonIndicator {
        UPDATE_CONFIG,
        DOWNLOAD_BUNDLE,
        UNZIP_BUNDLE
    }
}
