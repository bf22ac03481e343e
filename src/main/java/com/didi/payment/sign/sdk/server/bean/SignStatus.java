package com.didi.payment.sign.sdk.server.bean;

/**
 * Reply of /withholdPollingQuery and /withholdSignInfo; the same bean the sign screen shows.
 */
public class SignStatus extends com.didi.payment.sign.server.bean.SignStatus {
}
