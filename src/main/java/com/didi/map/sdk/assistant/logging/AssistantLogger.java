package com.didi.map.sdk.assistant.logging;

import android.util.Log;

/**
 * The voice assistant's log.
 */
public class AssistantLogger {

    private static final AssistantLogger INSTANCE = new AssistantLogger();

    public static AssistantLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
