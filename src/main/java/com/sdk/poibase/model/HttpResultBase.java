/*
 * RpcCommon and RpcRecordList extend it, so every such reply carries this errno and errmsg head.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * Common reply head of the poi server: errno 0 means success, errmsg tells why otherwise.
 */
public class HttpResultBase implements Serializable {
    public int errno;
    public String errmsg;
}
