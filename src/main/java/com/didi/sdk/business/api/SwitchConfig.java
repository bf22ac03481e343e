/*
 * Asks ToggleFactory for the toggle on every isEnabled call, so a changed toggle value shows up on
 * the next call; nothing is cached here.
 */
package com.didi.sdk.business.api;

/** The order card's new style switch (toggle hh_driver_order_card_new_style). */
public final class SwitchConfig {
    public static final String TOGGLE = "hh_driver_order_card_new_style";
    private static final SwitchConfig INSTANCE = new SwitchConfig();

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return ToggleFactory.getInstance().getToggle(TOGGLE).isAllow();
    }
}
