/*
 * Protobuf push payload that declares no fields; ADAPTER, looked up by ProtoAdapter.get through
 * the class, converts it to and from bytes. Whatever fields the bytes contain stay in
 * unknownFields and go back out unchanged when the message is encoded again.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * Push payload: the order was cancelled.
 */
public final class DriverOrderCancelledReq extends Message<DriverOrderCancelledReq, DriverOrderCancelledReq.Builder> {
    public static final ProtoAdapter<DriverOrderCancelledReq> ADAPTER = ProtoAdapter.newMessageAdapter(DriverOrderCancelledReq.class);

    public DriverOrderCancelledReq() {
        this(ByteString.EMPTY);
    }

    public DriverOrderCancelledReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Without this copy, build() on the new builder would give an empty message and drop the
        // received content.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DriverOrderCancelledReq, Builder> {
        @Override
        public DriverOrderCancelledReq build() {
            return new DriverOrderCancelledReq(buildUnknownFields());
        }
    }
}
