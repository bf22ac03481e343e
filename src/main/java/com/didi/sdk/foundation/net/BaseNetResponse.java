/*
 * Carries the errno and errmsg pair. NetClient builds one for failures, and reply types extend it
 * so Gson fills both fields from the JSON.
 */
package com.didi.sdk.foundation.net;

import java.io.Serializable;

/**
 * Common head of every server reply: errno 0 means success, errmsg tells why otherwise.
 */
public class BaseNetResponse implements Serializable {
    public int errno;
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
