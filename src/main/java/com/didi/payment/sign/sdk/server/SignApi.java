/*
 * Declares the four wallet signing endpoints, and the RPC framework builds an implementation from
 * this interface. Each call serializes a parameter map with Gson as the request body and sends it
 * under /web_wallet/passenger. The reply is decoded with Gson into the bean type named by the
 * callback.
 */
package com.didi.payment.sign.sdk.server;

import com.didi.payment.base.interceptor.HeaderInterceptor;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.RpcService;

import java.util.Map;

/**
 * These class-level annotations apply to every method. HeaderInterceptor adds the request headers,
 * the 30 * 1000 timeout covers each call, and each method path is appended to this base path.
 */
@Interception(HeaderInterceptor.class)
@Timeout(30 * 1000)
@Path("/web_wallet/passenger")
public interface SignApi extends RpcService {

    /**
     * Callbacks are delivered on the main thread, so listeners may update views directly but must
     * not block.
     */
    @Serialization(GsonSerializer.class)
    @Path("/withholdSign")
    @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object sign(@BodyParameter("") Map<String, Object> requestBody,
                @TargetThread(ThreadType.MAIN) RpcService.Callback<SignResult> callback);

    @Serialization(GsonSerializer.class)
    @Path("/withholdPollingQuery")
    @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object pollingQuery(@BodyParameter("") Map<String, Object> requestBody,
                        @TargetThread(ThreadType.MAIN) RpcService.Callback<SignStatus> callback);

    /**
     * This endpoint shares SignStatus as its reply type with pollingQuery, so one bean must hold
     * both the polling result and the sign info.
     */
    @Serialization(GsonSerializer.class)
    @Path("/withholdSignInfo")
    @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object querySignInfo(@BodyParameter("") Map<String, Object> requestBody,
                             @TargetThread(ThreadType.MAIN) RpcService.Callback<SignStatus> callback);

    @Serialization(GsonSerializer.class)
    @Path("/withholdCancel")
    @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object cancel(@BodyParameter("") Map<String, Object> requestBody,
                      @TargetThread(ThreadType.MAIN) RpcService.Callback<SignCancelResult> callback);
}
