// Stand-in for the remote toggle service's SDK (Apollo): a toggle's parameters, never null.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class Experiment {
    private final JSONObject params;

    Experiment(JSONObject params) {
        this.params = params != null ? params : new JSONObject();
    }

    /** The parameter as the default's type; the default when unset or not convertible. */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = key == null ? null : params.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        if (defaultValue == null || defaultValue.getClass().isInstance(value)) {
            return (T) value;
        }
        Object converted = convert(value, defaultValue.getClass());
        return converted != null ? (T) converted : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        return getParam(key, defaultValue);
    }

    private static Object convert(Object value, Class<?> type) {
        String text = String.valueOf(value).trim();
        if (type == String.class) {
            return text;
        }
        if (type == Boolean.class) {
            return "true".equalsIgnoreCase(text) || "1".equals(text);
        }
        Number n;
        try {
            n = value instanceof Number ? (Number) value : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
        if (type == Integer.class) return n.intValue();
        if (type == Long.class) return n.longValue();
        if (type == Float.class) return n.floatValue();
        if (type == Double.class) return n.doubleValue();
        return null;
    }
}
