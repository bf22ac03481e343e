/*
 * A Gson-mapped reply envelope; data stays a raw JsonElement so each caller parses its own payload
 * type.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/**
 * Envelope of every pay server reply: errno 0 is success and data holds the payload.
 */
public class BaseResponse {
    public int errno;
    public String errmsg;
    public JsonElement data;
}
