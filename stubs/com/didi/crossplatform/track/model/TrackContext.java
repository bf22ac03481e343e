// Stand-in for the cross-platform engine tracking SDK's TrackContext: the SDK and module a tracker reports for.
package com.didi.crossplatform.track.model;

public class TrackContext {

    public String sdkName;

    public String sdkVersion;

    public String moduleName;

    public String moduleVersion;

    public String resource;
}
