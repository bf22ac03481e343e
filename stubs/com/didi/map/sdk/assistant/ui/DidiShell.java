// Stand-in for the voice assistant's window host (com.didi.map.sdk.assistant.ui.DidiShell): shown for a
// while; getRemainTime() is the time left in ms on the uptime clock, 0 once it has run out.
package com.didi.map.sdk.assistant.ui;

import android.os.SystemClock;

public class DidiShell {

    private long endTime;

    public void show(long durationMs) {
        endTime = SystemClock.uptimeMillis() + durationMs;
    }

    public long getRemainTime() {
        return Math.max(0L, endTime - SystemClock.uptimeMillis());
    }
}
