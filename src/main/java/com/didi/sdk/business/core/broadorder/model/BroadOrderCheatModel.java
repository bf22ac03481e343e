/*
 * onGrab sends this flag as a11y_click: 1 when true, else 0.
 */
package com.didi.sdk.business.core.broadorder.model;

/** What the anti-cheat check saw about a grab: whether an accessibility service tapped for the driver. */
public class BroadOrderCheatModel {
    public boolean accessibilityClick;
}
