// Stand-in for the web container's WebView type (outside web-container library); no members are used here.
package com.didi.onehybrid.api.core;

public interface IWebView {
}
