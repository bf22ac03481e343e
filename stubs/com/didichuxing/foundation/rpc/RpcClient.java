// Stand-in for the foundation RPC framework (outside SDK): a raw RPC client bound to one URL.
package com.didichuxing.foundation.rpc;

public interface RpcClient<A extends RpcRequest, B extends RpcResponse> {
}
