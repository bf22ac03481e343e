/*
 * A mutable result holder: a code, a channel id and a message, all public and all set in the
 * constructor.
 */
package com.didi.payment.sign.sdk.sign;

/**
 * Final result of a sign flow, handed to SignContract.Callback.onResult.
 */
public class SignOutcome {
    public int code;
    public String channelId;
    public String message;

    public SignOutcome(int code, String channelId, String message) {
        this.code = code;
        this.channelId = channelId;
        this.message = message;
    }
}
