/*
 * Forwards every send to the NetClient singleton, so both entry points share the same client,
 * threading and error handling.
 */
package com.didi.sdk.foundation.net;

/**
 * Other name of {@link NetClient}.
 */
public final class NetManager {
    private static final NetManager INSTANCE = new NetManager();

    public static NetManager getInstance() {
        return INSTANCE;
    }

    public <T> void send(NetRequest request, NetRequestCallback<T> callback) {
        NetClient.getInstance().send(request, callback);
    }
}
