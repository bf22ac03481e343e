/*
 * Reports one signing outcome as an error code, a channel id string and a message.
 */
package com.didi.payment.sign.sdk.open.callback;

public interface SignCallback {

    void onResult(int errCode, String channelId, String errMsg);
}
