/*
 * Holds a route index that starts at -1 until a caller sets it.
 */
package com.didi.hawiinav.route;

public class RouteHolder {
    public int routeIndex;

    public RouteHolder() {
        routeIndex = -1;
    }
}
