package com.didi.map.sdk.assistant;

/**
 * Passed along with a mute change to NaviHost.setMutedWith.
 */
public interface MuteCallback {
}
