/*
 * Base class for remote-service models. It builds one RPC service factory from a non-null Context.
 * create wraps each new service in a dynamic proxy that routes calls through RpcInvocationHandler,
 * and get looks up clients by URL.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Proxy;

public class RpcBaseModel {
    protected com.didichuxing.foundation.rpc.RpcServiceFactory rpc = null;

    public RpcBaseModel(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("baseModel:context空");
        }
        rpc = new com.didichuxing.foundation.rpc.RpcServiceFactory(context);
    }

    //创建rpc服务，并返回由RpcInvocationHandler代理的实例
    public <T extends com.didichuxing.foundation.rpc.RpcService> T create(Class<T> serviceInterface, String baseUrl) {
        com.didichuxing.foundation.rpc.RpcService rpcService = rpc.newRpcService(serviceInterface, baseUrl);
        RpcInvocationHandler proxyHandler = new RpcInvocationHandler(rpcService);
        // The proxy implements the interfaces of the concrete service class, so the cast to T
        // holds only if serviceInterface is among them.
        return (T) Proxy.newProxyInstance(rpcService.getClass().getClassLoader(), rpcService.getClass().getInterfaces(), proxyHandler);
    }

    //通过url查找出请求接口
    public <T extends com.didichuxing.foundation.rpc.RpcClient<? extends com.didichuxing.foundation.rpc.RpcRequest, ? extends com.didichuxing.foundation.rpc.RpcResponse>> T get(String url) {
        T service = null;
        // A null or empty URL returns null without querying the factory.
        if (!TextUtils.isEmpty(url) && rpc != null) {
            service = rpc.getRpcClient(url);
        }

        return service;
    }


    public Context getContext() {
        // Returns the factory's Context, which is never null when constructed through the
        // constructor above.
        return rpc == null ? null : rpc.getContext();
    }

}
