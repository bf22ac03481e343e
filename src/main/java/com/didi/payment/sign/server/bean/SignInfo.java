/*
 * A Serializable bean holding errno and errmsg, nothing else.
 */
package com.didi.payment.sign.server.bean;

import java.io.Serializable;

/**
 * Sign information reply of the wallet server.
 */
public class SignInfo implements Serializable {
    public int errno;
    public String errmsg;
}
