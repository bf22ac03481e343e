/*
 * Each subclass names a message type, a payload type and a Wire message class. onPush keeps only
 * the pushes whose raw numbers match both enums, decodes their bytes with the class's ADAPTER, and
 * passes the typed message to onReceive. Mismatched pushes are skipped silently, and undecodable
 * ones are logged and skipped.
 */
package com.didi.sdk.foundation.push.didi.listener.base;

import android.util.Log;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

/**
 * A push receiver for one protobuf payload: takes the pushes of its message type and payload type,
 * decodes the payload into T and hands it to {@link #onReceive}.
 */
public abstract class AbsNormalDiPushListener<T extends Message<?, ?>> implements DPushListener {
    private static final String TAG = "DiPushListener";

    public abstract MsgType getMsgTypeEnum();

    public abstract PushMessageType getPayloadTypeEnum();

    public abstract Class<T> getPayloadMsgTypeClazz();

    /** Handles one decoded payload. */
    public abstract void onReceive(T payload);

    @Override
    public void onPush(int msgType, int payloadType, byte[] payload) {
        // For example, a payloadType of 3 passes only where getPayloadTypeEnum returns
        // kPushMessageTypeOspreyOrderStriveFailReq, and only if msgType matches too.
        if (msgType != getMsgTypeEnum().getValue() || payloadType != getPayloadTypeEnum().getValue()) {
            return;
        }
        T message;
        try {
            // ProtoAdapter.get finds the class's static ADAPTER. A null payload becomes zero
            // bytes, which decode as an empty message, so onReceive still runs.
            message = ProtoAdapter.get(getPayloadMsgTypeClazz()).decode(payload == null ? new byte[0] : payload);
        } catch (IOException e) {
            // For malformed bytes onReceive is never called, so the subclass does not learn the
            // push arrived.
            Log.e(TAG, "undecodable " + getPayloadTypeEnum() + " payload", e);
            return;
        }
        onReceive(message);
    }
}
