/*
 * An immutable description of one call, assembled by Builder and read by NetClient's toHttpRequest
 * and deliver. The builder supplies defaults (GET, an empty api, the MAIN thread) and drops null
 * param values. build() snapshots the builder's state, so reusing or changing the builder later
 * leaves requests already built untouched.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call to the server: base URL (the configured server host when null), api path, params,
 * method (GET unless set) and the thread the callback runs on (main unless WORKER).
 */
public final class NetRequest {
    private final NetRequestType method;
    private final String baseUrl;
    private final String api;
    private final String tag;
    private final Map<String, Object> params;
    private final ThreadType threadType;

    private NetRequest(Builder b) {
        method = b.method;
        baseUrl = b.baseUrl;
        api = b.api;
        tag = b.tag;
        // Copied into a fresh LinkedHashMap and wrapped read-only. Later addParam calls on the
        // builder never reach this request, and NetClient sees the params in insertion order.
        params = Collections.unmodifiableMap(new LinkedHashMap<>(b.params));
        threadType = b.threadType;
    }

    public NetRequestType getMethod() {
        return method;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getApi() {
        return api;
    }

    /** The id handed to the callback: the tag, or the api when no tag is set. */
    public String getTag() {
        // For example, with no tag and the api v1/geo the id is v1/geo. The api is given as set,
        // before NetClient strips any leading slashes.
        return tag != null ? tag : api;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    public static class Builder {
        private NetRequestType method = NetRequestType.GET;
        private String baseUrl;
        private String api = "";
        private String tag;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private ThreadType threadType = ThreadType.MAIN;

        public Builder method(NetRequestType method) {
            this.method = method;
            return this;
        }

        /**
         * Same as setApi, including the rule that null becomes empty.
         */
        public Builder path(String path) {
            return setApi(path);
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /** A null value is left out of the request. */
        public Builder addParam(String key, Object value) {
            if (value != null) {
                // A repeated key replaces the earlier value but keeps its original position in the
                // order.
                params.put(key, value);
            }
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setApi(String api) {
            // Null becomes empty, so NetClient can strip slashes without a null check. An empty
            // api sends the request to the base URL itself.
            this.api = api == null ? "" : api;
            return this;
        }

        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
