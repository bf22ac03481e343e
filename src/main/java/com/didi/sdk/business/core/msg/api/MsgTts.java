/*
 * Holds the TTS Interceptor base type; the private constructor keeps the class itself from being
 * instantiated.
 */
package com.didi.sdk.business.core.msg.api;

/** The message centre's TTS rules: interceptors decide whether a message is read out. */
public final class MsgTts {
    private MsgTts() {
    }

    /** A TTS interceptor: true means the message's TTS is skipped. */
    public abstract static class Interceptor {
        /**
         * Returns false by default, so a subclass overrides this only to silence the cases it
         * chooses.
         */
        public boolean intercept(boolean isEmergencyType) {
            return false;
        }
    }
}
