// Stand-in for the foundation RPC framework (outside SDK): base of raw RPC responses.
package com.didichuxing.foundation.rpc;

public interface RpcResponse {
}
