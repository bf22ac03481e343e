/*
 * A chainable parameter holder. The body is fixed at construction, while setRetry and setOwner
 * return this so they can be chained. Until they are set, retry is false and owner is 0, so by
 * default a failed request is never retried and it registers under owner 0.
 */
package com.didi.hawiinav.v2.request.params;

/**
 * Route request parameters: the request content (as RoutePlan.buildRequest gives it), whether a
 * failed request is retried, and the owner code it is registered under with TaskCanceller.
 */
public class RouteRequestParams {

    private final String body;
    private boolean retry;
    private int owner;

    public RouteRequestParams(String body) {
        this.body = body;
    }

    public RouteRequestParams setRetry(boolean retry) {
        this.retry = retry;
        return this;
    }

    public RouteRequestParams setOwner(int owner) {
        this.owner = owner;
        return this;
    }

    public String body() {
        return body;
    }

    public boolean retry() {
        return retry;
    }

    public int owner() {
        return owner;
    }
}
