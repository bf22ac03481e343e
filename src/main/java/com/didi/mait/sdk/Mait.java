/*
 * Keeps process-wide SDK state in statics: a crash-detection strategy created by init, a shared
 * OkHttpClient and a mutable user agent string. postStat builds a JSON POST with the caller's
 * headers, enqueues it on okhttp's dispatcher and returns immediately, so the outcome is only
 * logged and never reported back.
 */
package com.didi.mait.sdk;

import android.app.Application;

import com.didi.mait.sdk.core.crash.CrashDetectStrategy;
import com.didi.mait.sdk.core.crash.ICrashDetectStrategy;
import com.didi.mait.sdk.utils.LogUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The mait SDK facade: last-launch crash detection, the user agent and the sender of the stat
 * reports.
 */
public class Mait {

    private static final String TAG = "Mait";

    /**
     * This client is shared by every stat report, so they reuse one connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Sent as "ua" with every stat report.
     */
    public static String userAgent = System.getProperty("http.agent", "");

    /**
     * volatile lets a strategy set by init on one thread be seen by readers on others; it is null
     * until init runs.
     */
    private static volatile ICrashDetectStrategy crashDetectStrategy;

    /**
     * Starts counting activities for crash detection, so it must run before the first activity.
     */
    public static void init(Application application) {
        // Every call replaces the previous strategy with a new one for the given application.
        crashDetectStrategy = new CrashDetectStrategy(application);
    }

    /**
     * Returns null if init has not run yet.
     */
    public static ICrashDetectStrategy getCrashDetectStrategy() {
        return crashDetectStrategy;
    }

    /**
     * Posts one stat report body (JSON) with its headers, asynchronously; failures are logged.
     */
    public static void postStat(String url, Map<String, String> headers, String json) {
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(json, MediaType.get("application/json")));
        // A null headers map throws here before anything is sent. header() replaces any earlier
        // value with the same name instead of adding a second one.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(TAG, "stat report failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                LogUtil.d(TAG, "stat report sent: " + response.code());
                // The body is never read, so closing the response is what releases its connection.
                response.close();
            }
        });
    }
}
