/*
 * A Wire message with no declared fields: the adapter keeps every field it reads in unknownFields,
 * and newBuilder and Builder.build carry those bytes across, so a decoded message encodes back
 * with the same payload.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/**
 * A binary long-link message.
 */
public final class BinaryMsg extends Message<BinaryMsg, BinaryMsg.Builder> {
    public static final ProtoAdapter<BinaryMsg> ADAPTER = ProtoAdapter.newMessageAdapter(BinaryMsg.class);

    public BinaryMsg() {
        this(ByteString.EMPTY);
    }

    public BinaryMsg(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Without this copy, a message rebuilt from the builder would lose its whole payload.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<BinaryMsg, Builder> {
        @Override
        public BinaryMsg build() {
            return new BinaryMsg(buildUnknownFields());
        }
    }
}
