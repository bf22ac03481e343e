package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Proxy;

public class RpcBaseModel {
    protected com.didichuxing.foundation.rpc.hundredeightyfournsqhljur rpc = null;

    public RpcBaseModel(Context context) {
        if (context == null) {
            // A Context is required; the rpc helper is built from it.
            throw new IllegalArgumentException("baseModel:context空");
        }
        rpc = new com.didichuxing.foundation.rpc.hundredeightyfournsqhljur(context);
    }

    //创建rpc服务，并返回由RpcInvocationHandler代理的实例
    public <T extends com.didichuxing.foundation.rpc.hundredeightyfourbcclgkjcd> T create(Class<T> serviceInterface, String baseUrl) {
        com.didichuxing.foundation.rpc.hundredeightyfourbcclgkjcd rpcService = rpc.hundredeightyfourkczzduych(serviceInterface, baseUrl);
        RpcInvocationHandler proxyHandler = new RpcInvocationHandler(rpcService);
        // The proxy implements only the concrete service's interfaces, so the unchecked cast holds
        // only if T is one of them. Every call goes through RpcInvocationHandler.
        return (T) Proxy.newProxyInstance(rpcService.getClass().getClassLoader(), rpcService.getClass().getInterfaces(), proxyHandler);
    }

    //通过url查找出请求接口
    public <T extends com.didichuxing.foundation.rpc.hundredeightyfourqbufx<? extends com.didichuxing.foundation.rpc.hundredeightyfourmeeoxfzc, ? extends com.didichuxing.foundation.rpc.hundredeightyfourpofuxcu>> T get(String url) {
        T service = null;
        // A null or empty url returns null.
        if (!TextUtils.isEmpty(url) && rpc != null) {
            service = rpc.hundredeightyfourkczzduych(url);
        }

        return service;
    }


    public Context getContext() {
        // Returns null when rpc is unset.
        return rpc == null ? null : rpc.hundredeightyfourkczzduych();
    }

}
