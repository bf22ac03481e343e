// Stand-in for the payment SDK: keeps the app's payment config; it takes no payment, so nothing is paid.
package com.didi.sdk.business.api;

public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    private volatile PayService.PayConfig config;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(PayService.PayConfig config) {
        this.config = config;
    }

    public PayService.PayConfig getConfig() {
        return config;
    }
}
