/*
 * Bundles a result code, a message that starts empty, a route holder, and a route param left null
 * until assigned.
 */
package com.didi.hawiinav.route;

import com.didi.navi.outer.json.RouteParam;

public class RouteRequest {
    public RouteHolder holder;
    public String message;
    public RouteParam param;
    public int code;

    public RouteRequest(int code, RouteHolder holder) {
        this.message = "";
        this.code = code;
        this.holder = holder;
    }
}
