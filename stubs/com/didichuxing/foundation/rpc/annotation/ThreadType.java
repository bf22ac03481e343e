// Stand-in for the foundation RPC framework (outside SDK): the thread an RPC callback runs on.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
