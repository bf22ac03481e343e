// Stand-in for the third-party push channel's listener (com.didi.sdk.tpush): receives each push
// of that channel as a topic and payload bytes.
package com.didi.sdk.tpush;

public interface TPushListener {
    void onPush(String topic, byte[] payload);
}
