/*
 * One shared instance holds the current payment's params in a volatile field, so a value set on
 * one thread is visible on others; the field is null until set.
 */
package com.kf.universal.base.omega;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * Holds the params of the payment in progress, for the analytics of that payment.
 */
public class PayContextHolder {
    public static final PayContextHolder instance = new PayContextHolder();

    private volatile UniversalPayParams payParams;

    public UniversalPayParams getPayParams() {
        return payParams;
    }

    public void setPayParams(UniversalPayParams payParams) {
        this.payParams = payParams;
    }
}
