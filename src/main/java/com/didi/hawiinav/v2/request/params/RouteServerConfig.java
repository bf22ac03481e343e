/*
 * An immutable holder of one URL string, set at construction and read by BaseRouteRequest for each
 * post.
 */
package com.didi.hawiinav.v2.request.params;

/**
 * Route server config: the URL route requests are posted to (a setting).
 */
public class RouteServerConfig {

    private final String url;

    public RouteServerConfig(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
