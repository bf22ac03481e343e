// Stand-in for the analytics SDK (Omega): one event, its name and attributes.
package com.didichuxing.omega.sdk.common.record;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

public class Event {
    private final String name;
    private final Map<String, Object> attrs = new HashMap<>();

    public Event(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, Object> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /** Adds the device's current network type, as the SDK does. */
    public void putNetType() {
        attrs.put("net_type", Omega.netType());
    }
}
