package com.didi.mait.sdk.track;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventListenerRegistry {
    /**
     * ConcurrentHashMap lets register and dispatch run on different threads. It rejects null keys,
     * so a null appId throws in both methods.
     */
    private static Map<String, EventListener> listeners = new ConcurrentHashMap<>();

    public static void register(String appId, EventListener listener) {
        // Only the first listener registered for a key is kept
        if (!listeners.containsKey(appId) && listener != null) {
            listeners.put(appId, listener);
        }
    }

    public static void dispatch(String appId, String eventName, Map<String, Object> params) {
        EventListener listener = listeners.get(appId);
        if (listener != null) {
            listener.onEvent(eventName, params);
        }
    }

    public interface EventListener {
        void onEvent(String eventName, Map<String, Object> params);
    }
}
