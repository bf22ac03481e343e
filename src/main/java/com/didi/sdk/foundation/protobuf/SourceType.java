/*
 * Single-constant enum that, unlike MsgType, has no wire number or adapter.
 */
package com.didi.sdk.foundation.protobuf;

/** The product line a request comes from. */
public enum SourceType {
    SourceTypeHonghu
}
