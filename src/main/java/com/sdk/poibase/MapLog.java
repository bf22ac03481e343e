/*
 * Static logging facade over LogWriter. Each level method writes through LogWriter, and when
 * verbose is true it also hands the message to remote. remote forwards only when
 * DebugConfig.enabled is set and a listener is registered, posting a timestamped line to the main
 * thread. The listener and the date formatter are static state shared by every caller.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MapLog {

    /**
     * Bound to the main looper, so onLog runs on the UI thread whichever thread logged.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Produces a prefix such as "#14:03:09.123 ", and its trailing space separates the time from
     * the tag.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());
    /**
     * Holds a single listener: setLogListener replaces it, and null stops forwarding.
     */
    private static LogListener listener;

    static {
        // Runs once when the class is first used, so the LogWriter flags are set before any log
        // call reaches it.
        LogWriter.setDebug(DebugConfig.enabled);
        LogWriter.setLogEnabled(com.didichuxing.apollo.sdk.Apollo
                .getToggle("poibase_log_enable_switch")
                .allow());
    }

    public static void setLogListener(LogListener logListener) {
        listener = logListener;
    }

    public static void setFile(File file) {
        LogWriter.setFile(file);
    }

    public static void debug(String tag, String log) {
        debug(tag, log, false);
    }

    /**
     * 写日志，verbose时同时交给监听器
     */
    public static void debug(String tag, String log, boolean verbose) {
        LogWriter.debug(tag, log);
        if (verbose) {
            remote(tag, log);
        }
    }

    public static void info(String tag, String log) {
        info(tag, log, false);
    }

    public static void info(String tag, String log, boolean verbose) {
        LogWriter.info(tag, log);
        if (verbose) {
            remote(tag, log);
        }
    }

    /**
     * trace类型的log，tag会加上"maplog: "后缀
     */
    public static void trace(String tag, String log) {
        // For example, tag "Pin" becomes "Pinmaplog: ". This two-argument form never forwards to
        // the listener.
        trace(tag + "maplog: ", log, false);
    }

    public static void trace(String tag, String log, boolean verbose) {
        LogWriter.trace(tag, log);
        if (verbose) {
            remote(tag, log);
        }
    }

    public static void warn(String tag, String log) {
        warn(tag, log, false);
    }

    public static void warn(String tag, String log, boolean verbose) {
        LogWriter.warn(tag, log);
        if (verbose) {
            remote(tag, log);
        }
    }

    public static void error(String tag, String log) {
        error(tag, log, false);
    }

    public static void error(String tag, String log, boolean verbose) {
        LogWriter.error(tag, log);
        if (verbose) {
            remote(tag, log);
        }
    }

    public static void error(String tag, String log, Throwable tr) {
        error(tag, log, tr, false);
    }

    public static void error(String tag, String log, Throwable tr, boolean verbose) {
        // LogWriter takes the throwable before the message, the reverse of this method's parameter
        // order.
        LogWriter.errorWithThrowable(tag, tr, log);
        if (verbose) {
            remote(tag, log, tr);
        }
    }

    public static void remote(String tag, String log) {
        remote(tag, log, null);
    }

    /**
     * 调试开启且有监听器时，在主线程把带时间的log交给监听器
     */

    public static void remote(String tag, String log, Throwable tr) {
        if (!DebugConfig.enabled) {
            return;
        }
        if (listener == null) {
            return;
        }
        // The time is taken when the message is logged, not when the main thread runs the post, so
        // a busy UI thread does not skew it.
        final String time = dateFormat.format(new Date());
        // For example, tag "Pin" and log "ok" give "[Pin] ok\n", and a throwable adds "Throwable="
        // plus its stack trace and a newline.
        final String content = "[" + tag + "] " + log + "\n";
        final String err;
        if (tr == null) {
            err = "";
        } else {
            err = "Throwable=" + Log.getStackTraceString(tr) + "\n";
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because setLogListener(null) can run between the post and its
                // execution.
                if (listener != null) {
                    listener.onLog(time + content + err);
                }
            }
        });
    }

    public interface LogListener {
        void onLog(CharSequence log);
    }
}
