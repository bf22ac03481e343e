// Stand-in for the onehybrid web container SDK (outside code): the callback through which a bridge
// call may answer the page (the pay module does not answer).
package com.didi.onehybrid.jsbridge;

public interface JsCallback {
}
