/*
 * Adapts Android's WebResourceResponse to IWebResourceResponse by forwarding each accessor to the
 * wrapped instance. The wrapped object may be null: setters then do nothing, getters return null,
 * and the status code falls back to -1. getOriginEntity hands back the wrapped platform object for
 * code that needs the Android type directly.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.WebResourceResponse
import com.didi.onehybrid.api.wrapper.IWebResourceResponse
import java.io.InputStream

class WebResourceResponseImpl(
    private val origin: WebResourceResponse?
) : IWebResourceResponse {

    override fun setMimeType(mimeType: String?) {
        origin?.mimeType = mimeType
    }

    override fun getMimeType(): String? {
        return origin?.mimeType
    }

    override fun setEncoding(encoding: String?) {
        origin?.encoding = encoding
    }

    override fun getEncoding(): String? {
        return origin?.encoding
    }

    override fun getStatusCode(): Int {
        return origin?.statusCode ?: -1
    }

    override fun getReasonPhrase(): String? {
        return origin?.reasonPhrase
    }

    override fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String) {
        // The platform call validates the code and the phrase and can throw
        // IllegalArgumentException, which is not caught here.
        origin?.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase)
    }

    override fun getResponseHeaders(): Map<String, String>? {
        return origin?.responseHeaders
    }

    override fun setResponseHeaders(headers: Map<String, String>?) {
        origin?.responseHeaders = headers
    }

    override fun getData(): InputStream? {
        return origin?.data
    }

    override fun setData(data: InputStream?) {
        origin?.data = data
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
