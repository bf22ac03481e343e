/*
 * Adds start and finish notifications to the SignCallback result method.
 */
package com.didi.payment.sign.sdk.open.callback;

public interface SignListener extends SignCallback {

    void onStart();

    void onFinish();
}
