/*
 * Proxy handler that forwards each call to the wrapped target by reflection, passing the same
 * method and arguments.
 */
package com.sdk.poibase;

import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class RpcInvocationHandler implements InvocationHandler {
    private Object target;

    public RpcInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // If the target throws, the exception comes out of invoke wrapped in
        // InvocationTargetException, and the proxy then wraps it again as
        // UndeclaredThrowableException unless the interface declares it.
        method.invoke(target, args);
        //始终返回null
        return null;
    }

    private void inspect(Method method, Object[] args) {
        if (method != null) {
            method.getName();
        }

        int argLen;
        if (args == null) {
            argLen = 0;
        } else {
            argLen = args.length;
        }
        if (argLen > 0) {
            new Gson();
            for (int i = 0; i < argLen; i++) {
                Object arg = args[i];
                if (arg == null) {
                    continue;
                }
                if (arg instanceof com.didichuxing.foundation.rpc.RpcService.Callback) {
                    continue;
                }
            }
        }
    }
}
