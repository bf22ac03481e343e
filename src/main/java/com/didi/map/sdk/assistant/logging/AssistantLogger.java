/*
 * A singleton that sends every assistant log line to LogService at debug level, with the tag
 * passed through unchanged.
 */
package com.didi.map.sdk.assistant.logging;

import com.didi.sdk.business.api.LogService;

/**
 * The voice assistant's log.
 */
public class AssistantLogger {

    private static final AssistantLogger INSTANCE = new AssistantLogger();

    public static AssistantLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        LogService.getInstance().debug(tag, msg);
    }
}
