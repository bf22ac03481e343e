/*
 * NetClient sends params as a form body only for POST, and in the query otherwise.
 */
package com.didi.sdk.foundation.net.core;

public enum NetRequestType {
    GET,
    POST
}
