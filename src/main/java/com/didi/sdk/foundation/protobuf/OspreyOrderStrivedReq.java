/*
 * Protobuf push payload with no declared fields. ADAPTER decodes and encodes it and is found by
 * class through ProtoAdapter.get. Fields present in the decoded bytes are kept in unknownFields
 * and written back out when the message is encoded.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * Push payload: the order was grabbed.
 */
public final class OspreyOrderStrivedReq extends Message<OspreyOrderStrivedReq, OspreyOrderStrivedReq.Builder> {
    public static final ProtoAdapter<OspreyOrderStrivedReq> ADAPTER = ProtoAdapter.newMessageAdapter(OspreyOrderStrivedReq.class);

    public OspreyOrderStrivedReq() {
        this(ByteString.EMPTY);
    }

    public OspreyOrderStrivedReq(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the unknown fields keeps the message's content when it is rebuilt through a
        // builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<OspreyOrderStrivedReq, Builder> {
        @Override
        public OspreyOrderStrivedReq build() {
            return new OspreyOrderStrivedReq(buildUnknownFields());
        }
    }
}
