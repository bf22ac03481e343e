/*
 * A Serializable reply bean of two public fields, errno and errmsg, with no logic.
 */
package com.didi.payment.sign.sdk.server.bean;

import java.io.Serializable;

/**
 * Reply of /withholdCancel (errno 0 is success).
 */
public class SignCancelResult implements Serializable {
    public int errno;
    public String errmsg;
}
