/*
 * A Serializable reply bean holding only the public errno and errmsg fields.
 */
package com.didi.payment.sign.sdk.server.bean;

import java.io.Serializable;

/**
 * Reply of /withholdSign (errno 0 is success).
 */
public class SignResult implements Serializable {
    public int errno;
    public String errmsg;
}
