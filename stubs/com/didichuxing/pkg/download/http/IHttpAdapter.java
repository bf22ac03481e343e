// Stand-in for the offline-package SDK's IHttpAdapter: the host's network adapter (no member is called).
package com.didichuxing.pkg.download.http;

public interface IHttpAdapter {
}
