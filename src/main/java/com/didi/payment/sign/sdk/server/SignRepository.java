/*
 * Puts the signing requests behind typed arguments, so callers pass channel ids and counts instead
 * of building request maps.
 */
package com.didi.payment.sign.sdk.server;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;

public interface SignRepository {

    void sign(int channelId, int bindType, String appId, String returnUrl, String callbackParams,
              RpcService.Callback<SignResult> listener);

    void cancel(int channelId, int actionType, RpcService.Callback<SignCancelResult> listener);

    /**
     * pollingTimes and actionType are separate arguments. How a non-positive actionType is handled
     * is left to the implementation.
     */
    void queryPolling(int channelId, int pollingTimes, int actionType, RpcService.Callback<SignStatus> listener);

    void querySignInfo(RpcService.Callback<SignStatus> listener);
}
