package com.didi.mait.sdk.track;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventListenerRegistry {
    /**
     * ConcurrentHashMap lets register and dispatch run on different threads. It rejects null keys,
     * so a null nativeVersion throws in both methods.
     */
    private static Map<String, EventListener> listeners = new ConcurrentHashMap<>();

    public static void register(String nativeVersion, EventListener listener) {
        // Only the first listener registered for a key is kept
        if (!listeners.containsKey(nativeVersion) && listener != null) {
            listeners.put(nativeVersion, listener);
        }
    }

    public static void dispatch(String nativeVersion, String eventName, Map<String, Object> params) {
        EventListener listener = listeners.get(nativeVersion);
        if (listener != null) {
            listener.onEvent(eventName, params);
        }
    }

    public interface EventListener {
        void onEvent(String eventName, Map<String, Object> params);
    }
}
