/*
 * Gson-based parsing that returns null instead of throwing.
 */
package com.kf.universal.base.utils;

import com.google.gson.Gson;

public class JsonUtil {
    /**
     * One Gson instance is reused for every call.
     */
    private static final Gson GSON = new Gson();

    /**
     * Parses json into cls; null for null or empty text and for text that does not parse.
     */
    public static <T> T objectFromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            // Any parse or mapping exception, such as for the text "{", yields null, so callers
            // cannot tell bad text from empty text.
            return null;
        }
    }
}
