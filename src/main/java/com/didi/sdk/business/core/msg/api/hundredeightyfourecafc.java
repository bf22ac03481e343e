package com.didi.sdk.business.core.msg.api;

/** The message centre's TTS rules: interceptors decide whether a message is read out. */
public final class hundredeightyfourecafc {
    private hundredeightyfourecafc() {
    }

    /** A TTS interceptor: true means the message's TTS is skipped. */
    public abstract static class hundredeightyfourkczzduych_2 {
        public boolean hundredeightyfourwnevumdme(boolean isEmergencyType) {
            return false;
        }
    }
}
