package com.didi.navi.outer.json;

/**
 * Route parameters carried by a RouteRequest.
 */
public class RouteParam {
}
