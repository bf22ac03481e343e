/*
 * NetClient calls onReceiveResponse for a zero errno and onReceiveError for every failure, passing
 * the request's tag as the id.
 */
package com.didi.sdk.foundation.net;

/**
 * Result of a {@link NetRequest}; T is the type the JSON reply is parsed into.
 */
public interface NetRequestCallback<T> {
    void onReceiveResponse(String id, T result);

    void onReceiveError(String id, BaseNetResponse response);
}
