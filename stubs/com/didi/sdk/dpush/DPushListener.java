// Stand-in for the push SDK's listener (com.didi.sdk.dpush): receives each push that arrives over
// the long link as its message type, payload type and payload bytes.
package com.didi.sdk.dpush;

public interface DPushListener {
    void onPush(int msgType, int payloadType, byte[] payload);
}
