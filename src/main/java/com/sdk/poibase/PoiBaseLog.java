package com.sdk.poibase;

/** Other name of {@link MapLog}. */
public final class PoiBaseLog {
    private PoiBaseLog() {
    }

    public static void info(String tag, String log) {
        MapLog.info(tag, log);
    }
}
