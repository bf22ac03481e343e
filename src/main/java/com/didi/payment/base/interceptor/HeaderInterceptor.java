/*
 * An okhttp interceptor that copies the provider's current headers onto a rebuilt request before
 * passing it down the chain. The provider is read on every request, so changes apply from the next
 * call.
 */
package com.didi.payment.base.interceptor;

import com.kf.universal.base.holder.HeadersHolder;
import com.kf.universal.base.params.provider.HeadersProvider;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common pay headers, as the host registered them through
 * CommonParamsManager.setHeadersProvider, to each wallet request.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        HeadersProvider provider = HeadersHolder.getProvider();
        // With no provider or a null map, the request goes on unchanged.
        Map<String, String> headers = provider == null ? null : provider.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Null keys and values are skipped because the builder rejects them. header()
                // replaces a header of the same name already on the request.
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
