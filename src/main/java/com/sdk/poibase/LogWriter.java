/*
 * Six level methods differ only in the logcat priority and the letter written in the file line,
 * and all of them funnel into write. The switches are volatile statics that any thread may set.
 * The class lock serializes file appends, so lines from different threads don't interleave.
 */
package com.sdk.poibase;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes the poi base log lines to logcat while debug or logging is on, and appends them to the
 * log file when one is set.
 */
public class LogWriter {
    private static volatile boolean debug;
    private static volatile boolean logEnabled;
    private static volatile File file;

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void setLogEnabled(boolean on) {
        logEnabled = on;
    }

    public static void setFile(File f) {
        file = f;
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, "D", tag, msg, null);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, "I", tag, msg, null);
    }

    public static void trace(String tag, String msg) {
        write(Log.VERBOSE, "V", tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, "W", tag, msg, null);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, "E", tag, msg, null);
    }

    public static void errorWithThrowable(String tag, Throwable tr, String msg) {
        write(Log.ERROR, "E", tag, msg, tr);
    }

    private static void write(int priority, String level, String tag, String msg, Throwable tr) {
        if (!debug && !logEnabled) {
            return;
        }
        // A null message prints as "null"; when a throwable is given, its stack trace follows on
        // the next line.
        String line = tr == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(tr);
        Log.println(priority, String.valueOf(tag), line);
        // The volatile file is read once into a local, so a concurrent setFile(null) cannot land
        // between the null check and the write.
        File f = file;
        if (f == null) {
            return;
        }
        synchronized (LogWriter.class) {
            // The file is opened in append mode and closed after each line; each line looks like
            // "millis D/tag: message".
            try (Writer w = new FileWriter(f, true)) {
                w.write(System.currentTimeMillis() + " " + level + "/" + tag + ": " + line + "\n");
            } catch (IOException e) {
                // A failed append is only logged, and callers never see the exception.
                Log.w("LogWriter", "cannot write " + f, e);
            }
        }
    }
}
