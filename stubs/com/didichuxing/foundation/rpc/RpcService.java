// Stand-in for the foundation RPC framework (outside SDK): the plain name of the service marker
// and its callback (hundredeightyfourbcclgkjcd).
package com.didichuxing.foundation.rpc;

public interface RpcService extends hundredeightyfourbcclgkjcd {
    interface Callback<T> extends hundredeightyfourbcclgkjcd.hundredeightyfourkczzduych_2<T> {
    }
}
