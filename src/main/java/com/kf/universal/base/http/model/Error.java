/*
 * A plain holder of a failure's numeric code and message, both public and mutable, set through the
 * constructor.
 */
package com.kf.universal.base.http.model;

/**
 * A failed pay request: the server's errno and errmsg, or -1 with a local message.
 */
public class Error {
    public int code;
    public String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
