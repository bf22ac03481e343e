/*
 * Empty bodies for both callbacks, so a subclass overrides only the outcome it needs.
 */
package com.didi.sdk.foundation.net;

public abstract class NetRequestCallbackAdapter<T> implements NetRequestCallback<T> {
    @Override
    public void onReceiveResponse(String id, T result) {
    }

    @Override
    public void onReceiveError(String id, BaseNetResponse response) {
    }
}
