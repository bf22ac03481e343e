// Stand-in for the map engine SDK (com.didi.common.map): the map vendors it can render with.
package com.didi.common.map;

public enum MapVendor {
    DIDI,
    TENCENT,
    GOOGLE,
    DMAP_ONLY
}
