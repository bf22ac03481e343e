/*
 * Protobuf push payload with no declared fields. It is decoded and encoded by ADAPTER, which
 * ProtoAdapter.get finds by class. Every field present in the decoded bytes is kept in
 * unknownFields and written back on encode, so a round trip loses nothing.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * Push payload: a new broadcast order for the driver.
 */
public final class DriverNewOrderComingReq extends Message<DriverNewOrderComingReq, DriverNewOrderComingReq.Builder> {
    public static final ProtoAdapter<DriverNewOrderComingReq> ADAPTER = ProtoAdapter.newMessageAdapter(DriverNewOrderComingReq.class);

    public DriverNewOrderComingReq() {
        this(ByteString.EMPTY);
    }

    public DriverNewOrderComingReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Carrying the unknown fields over keeps the payload's whole content when the message is
        // copied through a builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<DriverNewOrderComingReq, Builder> {
        @Override
        public DriverNewOrderComingReq build() {
            return new DriverNewOrderComingReq(buildUnknownFields());
        }
    }
}
