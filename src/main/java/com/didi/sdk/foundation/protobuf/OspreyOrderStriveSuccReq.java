/*
 * Protobuf push payload declaring no fields, handled by ADAPTER, the codec ProtoAdapter.get
 * resolves for the class. All fields read from the bytes are held as unknownFields and emitted
 * again on encode. newBuilder and build hand them across, so copies keep them.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * Push payload: grabbing the order succeeded.
 */
public final class OspreyOrderStriveSuccReq extends Message<OspreyOrderStriveSuccReq, OspreyOrderStriveSuccReq.Builder> {
    public static final ProtoAdapter<OspreyOrderStriveSuccReq> ADAPTER = ProtoAdapter.newMessageAdapter(OspreyOrderStriveSuccReq.class);

    public OspreyOrderStriveSuccReq() {
        this(ByteString.EMPTY);
    }

    public OspreyOrderStriveSuccReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder starts empty, so this line alone keeps the copy's content the same as the
        // message's.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveSuccReq, Builder> {
        @Override
        public OspreyOrderStriveSuccReq build() {
            return new OspreyOrderStriveSuccReq(buildUnknownFields());
        }
    }
}
