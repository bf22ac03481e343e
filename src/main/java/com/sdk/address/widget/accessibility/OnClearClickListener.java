/*
 * Callback fired when the accessibility clear action is performed.
 */
package com.sdk.address.widget.accessibility;

public interface OnClearClickListener {
    void onClearClick();
}
