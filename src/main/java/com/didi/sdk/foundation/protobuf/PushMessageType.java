/*
 * A Wire enum naming the payload an app push carries. Each constant's number is what a push
 * reports as payloadType, and AbsNormalDiPushListener compares against it to choose the payload
 * class to decode.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** Type of the payload of an app push message. */
public enum PushMessageType implements WireEnum {
    kPushMessageTypeDriverNewOrderComingReq(1),
    kPushMessageTypeDriverOrderCancelledReq(2),
    kPushMessageTypeOspreyOrderStriveFailReq(3),
    kPushMessageTypeOspreyOrderStriveSuccReq(4),
    kPushMessageTypeOspreyOrderStrivedReq(5);

    public static final ProtoAdapter<PushMessageType> ADAPTER = ProtoAdapter.newEnumAdapter(PushMessageType.class);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    /**
     * Reverse of getValue by linear scan. For example, 4 gives
     * kPushMessageTypeOspreyOrderStriveSuccReq, while 0 or 6 gives null.
     */
    public static PushMessageType fromValue(int value) {
        for (PushMessageType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    @Override
    public int getValue() {
        return value;
    }
}
