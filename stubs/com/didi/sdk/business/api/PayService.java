// Stand-in for the payment SDK's service: the config the app gives it.
package com.didi.sdk.business.api;

public interface PayService {

    interface PayConfig {
        int getPayType();

        String getPayHost();

        String getAppId();

        String getMerchantId();
    }
}
