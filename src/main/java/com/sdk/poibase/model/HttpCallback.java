package com.sdk.poibase.model;

/**
 * Reply callback of the poi services; an RPC callback, so it can be passed straight to a service
 * method.
 */
public interface HttpCallback<T> extends com.didichuxing.foundation.rpc.RpcService.Callback<T> {
}
