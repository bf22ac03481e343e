// Stand-in for the cross-platform engine tracking SDK's EngineInfo: which engine a report is about.
package com.didi.crossplatform.track.model;

public class EngineInfo {

    public String engineType;

    public String engineName;

    public String engineVersion;
}
