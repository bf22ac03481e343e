// Stand-in for the offline-package SDK's Logger: the host's log sink (no member is called).
package com.didichuxing.pkg.download.log;

public interface Logger {
}
