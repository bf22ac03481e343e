/*
 * Forwards info lines unchanged to MapLog.info and adds nothing of its own.
 */
package com.sdk.poibase;

/**
 * Another name of {@link MapLog}.
 */
public class PoiBaseLog {
    public static void info(String tag, String log) {
        MapLog.info(tag, log);
    }
}
