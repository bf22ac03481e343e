/*
 * A mutable holder of a location's source string; toString prints it as NaviLocation{source=...}.
 */
package com.didi.navi.outer.navigation;

/**
 * A navigation fix; source names the positioning source (see DIDILocation.SOURCE_*).
 */
public class NaviLocation {

    /**
     * The "" default is always replaced by the constructor argument, which may be null.
     */
    public String source = "";

    public NaviLocation(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "NaviLocation{source=" + source + '}';
    }
}
