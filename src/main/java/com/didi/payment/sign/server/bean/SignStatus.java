/*
 * A Serializable base reply with only errno and errmsg. Subclasses inherit both fields and stay
 * Serializable.
 */
package com.didi.payment.sign.server.bean;

import java.io.Serializable;

/**
 * Sign status reply of the wallet server (errno 0 is success). The polling and sign-info calls
 * parse into the subclass com.didi.payment.sign.sdk.server.bean.SignStatus, so a polled status
 * can be shown through SignContract.View.showStatus.
 */
public class SignStatus implements Serializable {
    public int errno;
    public String errmsg;
}
