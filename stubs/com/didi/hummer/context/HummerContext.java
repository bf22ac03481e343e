// Stand-in for the Hummer JS engine's context (outside library; no JS engine runs here).
// It keeps, in the order received, the components registered with it and the scripts it is
// asked to evaluate (as fileName=script entries), and runs nothing.
package com.didi.hummer.context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HummerContext {
    private final List<Object> received = new ArrayList<>();

    public void registerComponent(HummerComponent component) {
        received.add(component);
    }

    public Object evaluateScript(String script, String fileName) {
        received.add(new AbstractMap.SimpleEntry<>(fileName, script));
        return null;
    }

    /** Components and script entries, in the order they reached this context. */
    public List<Object> getReceived() {
        return Collections.unmodifiableList(received);
    }
}
