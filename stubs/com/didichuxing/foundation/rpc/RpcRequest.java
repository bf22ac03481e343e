// Stand-in for the foundation RPC framework (outside SDK): base of raw RPC requests.
package com.didichuxing.foundation.rpc;

public interface RpcRequest {
}
