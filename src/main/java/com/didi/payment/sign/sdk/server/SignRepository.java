package com.didi.payment.sign.sdk.server;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.hundredeightyfourbcclgkjcd;

/**
 * Callers pass typed arguments, and the implementation decides which fields are sent. For example,
 * actionType is sent only when above 0, and appId only when non-empty.
 */
public interface SignRepository {

    void sign(int channelId, int bindType, String appId, String returnUrl, String callbackParams,
              hundredeightyfourbcclgkjcd.hundredeightyfourkczzduych_2<SignResult> listener);

    void cancel(int channelId, int actionType, hundredeightyfourbcclgkjcd.hundredeightyfourkczzduych_2<SignCancelResult> listener);

    void queryPolling(int channelId, int pollingTimes, int actionType, hundredeightyfourbcclgkjcd.hundredeightyfourkczzduych_2<SignStatus> listener);

    void querySignInfo(hundredeightyfourbcclgkjcd.hundredeightyfourkczzduych_2<SignStatus> listener);
}
