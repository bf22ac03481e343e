// Stand-in for the web container's resource-response type (outside web-container library):
// the members WebResourceResponseImpl implements.
package com.didi.onehybrid.api.wrapper;

import java.io.InputStream;
import java.util.Map;

public interface IWebResourceResponse {
    void setMimeType(String mimeType);

    String getMimeType();

    void setEncoding(String encoding);

    String getEncoding();

    int getStatusCode();

    String getReasonPhrase();

    void setStatusCodeAndReasonPhrase(int statusCode, String reasonPhrase);

    Map<String, String> getResponseHeaders();

    void setResponseHeaders(Map<String, String> headers);

    InputStream getData();

    void setData(InputStream data);

    Object getOriginEntity();
}
