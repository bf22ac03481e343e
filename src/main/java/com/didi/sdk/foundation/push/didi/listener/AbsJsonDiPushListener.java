/*
 * Ignores msgType and payloadType and decodes every payload as UTF-8 JSON text. Subclasses get the
 * object, or null.
 */
package com.didi.sdk.foundation.push.didi.listener;

import android.util.Log;

import com.didi.sdk.dpush.DPushListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A push receiver for JSON payloads: hands each payload on as a JSONObject, or null when the
 * payload is missing or not a JSON object.
 */
public abstract class AbsJsonDiPushListener implements DPushListener {
    private static final String TAG = "DiPushListener";

    public abstract void onReceive(JSONObject data);

    @Override
    public void onPush(int msgType, int payloadType, byte[] payload) {
        JSONObject data = null;
        // A null or empty payload skips parsing, so onReceive gets null without a log line.
        if (payload != null && payload.length > 0) {
            try {
                data = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            } catch (JSONException e) {
                Log.w(TAG, "push payload is not JSON", e);
            }
        }
        onReceive(data);
    }
}
