/*
 * Base for the switcher's modes. Each subclass keeps the owning LocationSwitchState and applies
 * its mode in enter.
 */
package com.didi.hawiinav.outer.navigation.locationswitch;

abstract class SwitchState {
    protected final LocationSwitchState switcher;

    SwitchState(LocationSwitchState controller) {
        this.switcher = controller;
    }

    /**
     * 进入该状态
     */
    abstract void enter();
}
