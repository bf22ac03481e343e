// Stand-in for the foundation RPC framework (outside SDK): marker of RPC service interfaces, with
// the callback type their methods take.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {
    interface Callback<T> {
        void onSuccess(T t);

        void onFailure(IOException e);
    }
}
