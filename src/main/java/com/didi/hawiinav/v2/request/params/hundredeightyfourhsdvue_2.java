package com.didi.hawiinav.v2.request.params;

/**
 * Route server config: the URL route requests are posted to (a setting).
 */
public class hundredeightyfourhsdvue_2 {

    private final String url;

    public hundredeightyfourhsdvue_2(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
