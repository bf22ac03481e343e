/*
 * A Serializable reply bean with only the public errno and errmsg fields.
 */
package com.didi.payment.sign.server.bean;

import java.io.Serializable;

/**
 * Auto-pay (withhold) information reply of the wallet server.
 */
public class AutoPayInfo implements Serializable {
    public int errno;
    public String errmsg;
}
