/*
 * Six static methods accept an event name and a message, and each returns at once while the shared
 * constant flag is false, so callers at any level can invoke them with no effect and no checks of
 * their own.
 */
package com.didi.hummerx.bundle.util;

public class EventNotifier {
    // Reporting is switched off; every method returns without doing anything
    private static final boolean enabled = false;

    public static void reportError(String event, String msg) {
        // Neither argument is read, so null or empty values pass without error.
        if (!enabled) {
            return;
        }
    }

    public static void reportWarning(String event, String msg) {
        if (!enabled) {
            return;
        }
    }

    public static void reportInfo(String event, String msg) {
        if (!enabled) {
            return;
        }
    }

    public static void reportDebug(String event, String msg) {
        if (!enabled) {
            return;
        }
    }

    public static void notifyEvent(String event, String msg) {
        if (!enabled) {
            return;
        }
    }

    public static void reportTrace(String eventName, String msg) {
        if (!enabled) {
            return;
        }
    }
}
