// Stand-in for the location SDK's fix type (com.didichuxing.bigdata.dp.locsdk.DIDILocation): only the
// source names of dead-reckoning (VDR) fixes.
package com.didichuxing.bigdata.dp.locsdk;

public class DIDILocation {

    public static final String SOURCE_VDR = "vdr";
    public static final String SOURCE_VDR_FUSION = "vdr_fusion";
}
