// Stand-in for the RPC framework's ThreadType (com.didichuxing.foundation.rpc): the thread a
// request's callback is delivered on.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
