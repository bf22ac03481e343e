/*
 * Checks that ClearButtonAccessHelper exposes an edit text's clear icon as a virtual accessibility
 * node, with bounds in the edit text's own coordinates and a content description, and that a click
 * action on that node reaches the OnClearClickListener.
 */
package com.sdk.address.widget.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import com.sdk.address.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClearButtonAccessHelperTest {
    /**
     * Virtual view id that the helper's provider is expected to answer for the clear node.
     */
    private static final int CLEAR_ID = 100899;

    @Test
    public void clearNodeCoversIconInLocalCoordinatesAndClicks() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        FrameLayout host = new FrameLayout(app);
        AppCompatEditText editText = new AppCompatEditText(app);
        host.addView(editText);
        editText.setPadding(0, 0, 20, 0);
        // Laid out directly without a measure pass: 600 wide and 80 tall, with its left edge at
        // 100 in the host.
        editText.layout(100, 0, 700, 80);
        GradientDrawable icon = new GradientDrawable();
        // Gives the drawable an intrinsic size of 48 by 48 for the helper to place.
        icon.setSize(48, 48);
        // A one-slot array serves as a counter the anonymous listener can change, since captured
        // locals must be effectively final.
        final int[] clicks = {0};
        ClearButtonAccessHelper helper = new ClearButtonAccessHelper(host, editText, icon, new OnClearClickListener() {
            @Override
            public void onClearClick() {
                clicks[0]++;
            }
        });

        AccessibilityNodeProviderCompat provider = helper.getAccessibilityNodeProvider(host);
        AccessibilityNodeInfoCompat node = provider.createAccessibilityNodeInfo(CLEAR_ID);
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        // The right edge is 600, the edit text's width, not 700, so the left offset of 100 is not
        // added. The left edge 532 is 600 minus the 20 padding minus the 48 icon width, and the
        // node spans the full 80 height.
        assertEquals(new Rect(532, 0, 600, 80), bounds);
        assertEquals(app.getString(R.string.sug_close_access_helper_text), node.getContentDescription());

        // Returns true for the handled click and calls the listener exactly once.
        assertTrue(provider.performAction(CLEAR_ID, AccessibilityNodeInfoCompat.ACTION_CLICK, null));
        assertEquals(1, clicks[0]);
    }
}
