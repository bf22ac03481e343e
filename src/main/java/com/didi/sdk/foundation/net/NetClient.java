/*
 * Turns a NetRequest into an OkHttp call and reports the outcome through a NetRequestCallback.
 * send builds the HTTP request with toHttpRequest, enqueues it on the shared client, and parses
 * the reply with Gson into the type resolved from the callback. Every outcome, success or failure,
 * passes through deliver. deliver runs the callback inline for WORKER requests and posts it to the
 * main looper otherwise. The single instance holds one client, one Gson and one Handler for all
 * requests.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.ServerConfig;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a {@link NetRequest} over HTTP and parses the JSON reply with Gson into the callback's
 * type. Transport errors, HTTP errors, unreadable replies and a non-zero errno go to
 * onReceiveError; the callback runs on the main thread unless the request asks for WORKER.
 */
public final class NetClient {
    /** errno given to onReceiveError when no server reply could be read. */
    public static final int ERRNO_NET = -1;

    private static final NetClient INSTANCE = new NetClient();

    /**
     * One client serves every request, so OkHttp can pool connections. A connect or read that runs
     * past 15 seconds fails as an IOException and is reported as ERRNO_NET.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread the
     * reply arrived on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NetClient getInstance() {
        return INSTANCE;
    }

    public <T> void send(NetRequest request, NetRequestCallback<T> callback) {
        final String id = request.getTag();
        // The Type that Gson parses the reply into is obtained from the callback object through
        // TypeResolver.
        final Type type = TypeResolver.resolveType(callback);
        final Request httpRequest;
        try {
            httpRequest = toHttpRequest(request);
        } catch (IllegalArgumentException e) {
            deliverError(request, callback, id, new BaseNetResponse(ERRNO_NET, e.getMessage()));
            return;
        }
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(request, callback, id, new BaseNetResponse(ERRNO_NET, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body frees the connection for reuse. A null body is allowed, because
                // try-with-resources skips closing a null resource.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // For a non-2xx status the HTTP code becomes the errno and the body is
                        // left unparsed. For example, a 503 reaches onReceiveError with errno 503
                        // and the status text as errmsg.
                        deliverError(request, callback, id, new BaseNetResponse(response.code(), response.message()));
                        return;
                    }
                    // An empty or absent body parses to JSON null, so Gson yields a null result
                    // that is passed on as a success. Malformed JSON throws and is caught below.
                    JsonElement json = JsonParser.parseString(body == null ? "" : body.string());
                    T result = gson.fromJson(json, type);
                    int errno = 0;
                    String errmsg = null;
                    // errno and errmsg are read from the raw JSON, not from the parsed result, so
                    // they count even when T does not extend BaseNetResponse. A missing errno
                    // stays 0 and means success. A non-numeric errno throws NumberFormatException,
                    // which ends in the catch below.
                    if (json.isJsonObject()) {
                        JsonObject obj = json.getAsJsonObject();
                        if (obj.has("errno") && obj.get("errno").isJsonPrimitive()) {
                            errno = obj.get("errno").getAsInt();
                        }
                        if (obj.has("errmsg") && obj.get("errmsg").isJsonPrimitive()) {
                            errmsg = obj.get("errmsg").getAsString();
                        }
                    }
                    if (errno != 0) {
                        // When T extends BaseNetResponse, the whole parsed reply goes to
                        // onReceiveError, with its other fields alongside the errno and errmsg.
                        // For example, {"errno":2,"errmsg":"x"} parsed as NGeoReverseResponse
                        // arrives as that object with errno 2. Otherwise only the two values are
                        // wrapped.
                        BaseNetResponse error = result instanceof BaseNetResponse
                                ? (BaseNetResponse) result : new BaseNetResponse(errno, errmsg);
                        deliverError(request, callback, id, error);
                    } else {
                        deliver(request, () -> callback.onReceiveResponse(id, result));
                    }
                } catch (IOException | RuntimeException e) {
                    // Body read errors and parse failures, Gson's included, end as ERRNO_NET with
                    // the exception message.
                    deliverError(request, callback, id, new BaseNetResponse(ERRNO_NET, e.getMessage()));
                }
            }
        });
    }

    /**
     * A null or empty base falls back to ServerConfig's base URL, and the api loses its leading
     * slashes. A slash is added between them only when the base lacks a trailing one. For example,
     * a base ending in /root with the api //geo gives a URL ending in /root/geo. An empty api
     * targets the base itself.
     */
    private Request toHttpRequest(NetRequest request) {
        String base = request.getBaseUrl();
        if (base == null || base.isEmpty()) {
            base = ServerConfig.getInstance().getBaseUrl();
        }
        String api = request.getApi();
        while (api.startsWith("/")) {
            api = api.substring(1);
        }
        String url = api.isEmpty() ? base : (base.endsWith("/") ? base : base + "/") + api;
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        Request.Builder builder = new Request.Builder();
        // Only POST sends params as a form body. Any other method, a null one included, goes out
        // as OkHttp's default GET with the params in the query string.
        if (request.getMethod() == NetRequestType.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : request.getParams().entrySet()) {
                // Values pass through String.valueOf, so numbers and booleans are sent as their
                // text, in the builder's insertion order.
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            builder.post(form.build());
        } else {
            for (Map.Entry<String, Object> e : request.getParams().entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return builder.url(urlBuilder.build()).build();
    }

    private <T> void deliverError(NetRequest request, NetRequestCallback<T> callback, String id,
                                  BaseNetResponse error) {
        deliver(request, () -> callback.onReceiveError(id, error));
    }

    /**
     * WORKER runs the callback on whichever thread reached this point, which is an OkHttp thread
     * for network outcomes. Any other thread type, null included, is posted to the main thread.
     */
    private void deliver(NetRequest request, Runnable r) {
        if (request.getThreadType() == ThreadType.WORKER) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
