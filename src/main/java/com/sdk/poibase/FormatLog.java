/*
 * Formats with Locale.US so that digits don't follow the device locale, then passes the text to
 * MapLog.trace.
 */
package com.sdk.poibase;

import java.util.Locale;

/**
 * MapLog with a format string.
 */
public class FormatLog {
    public static void trace(String tag, String format, Object... args) {
        MapLog.trace(tag, String.format(Locale.US, format, args));
    }
}
