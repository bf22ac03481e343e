/*
 * A Wire enum of long-link message types. Its wire number is what AbsNormalDiPushListener compares
 * with a push's raw msgType.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/** Type of a long-link message. */
public enum MsgType implements WireEnum {
    kMsgTypeAppPushMessageReq(0x0104);

    public static final ProtoAdapter<MsgType> ADAPTER = ProtoAdapter.newEnumAdapter(MsgType.class);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    /**
     * Linear scan over the constants. A number that no constant carries gives null.
     */
    public static MsgType fromValue(int value) {
        for (MsgType type : values()) {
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
