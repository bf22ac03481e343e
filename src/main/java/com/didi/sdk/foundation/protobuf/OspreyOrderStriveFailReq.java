/*
 * Protobuf push payload without declared fields. ADAPTER is the codec that ProtoAdapter.get finds
 * for this class. Decoding stores every field of the input in unknownFields, and encoding writes
 * those same fields back, so the bytes survive a decode and encode cycle.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * Push payload: grabbing the order failed.
 */
public final class OspreyOrderStriveFailReq extends Message<OspreyOrderStriveFailReq, OspreyOrderStriveFailReq.Builder> {
    public static final ProtoAdapter<OspreyOrderStriveFailReq> ADAPTER = ProtoAdapter.newMessageAdapter(OspreyOrderStriveFailReq.class);

    public OspreyOrderStriveFailReq() {
        this(ByteString.EMPTY);
    }

    public OspreyOrderStriveFailReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Passing the unknown fields on is what stops a builder copy from losing the payload's
        // content.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveFailReq, Builder> {
        @Override
        public OspreyOrderStriveFailReq build() {
            return new OspreyOrderStriveFailReq(buildUnknownFields());
        }
    }
}
