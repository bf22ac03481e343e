/*
 * Checks that an AccidentBubble's resource-path key begins with its type text and ends with its
 * hash code and a "|". This keeps the key fixed when its text or icons change and makes it differ
 * between instances. It also checks the default text size and colors.
 */
package com.didi.hawiinav.outer.navigation.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccidentBubbleTest {

    @Test
    public void resourcePathsKeyBubbleByInstanceNotByText() {
        AccidentBubble bubble = new AccidentBubble("accident", 30000L);
        String key = bubble.getResourcePaths();
        assertTrue(key.startsWith("accident"));
        // The key ends in this instance's hashCode followed by a pipe, which is what ties it to
        // the object rather than to its content.
        assertTrue(key.endsWith(bubble.hashCode() + "|"));

        bubble.setText("Accident ahead");
        bubble.setIconPaths(new String[]{AccidentBubble.nightLeftIconPath, AccidentBubble.nightRightBottomIconPath});
        // Setting text and icon paths after the key was read leaves the key unchanged.
        assertEquals(key, bubble.getResourcePaths());
        assertEquals("map/new_accident_bubble_night_left_3x.9.png", bubble.getIconPaths()[0]);
        // Another bubble with the same type string is expected to get a different key.
        assertNotEquals(key, new AccidentBubble("accident").getResourcePaths());

        assertEquals(18, bubble.getTextSize());
        assertEquals(Color.parseColor("#F2514B"), bubble.getTextColor());
        assertEquals(Color.parseColor("#D5DDE2"), bubble.getBackgroundColor());
    }
}
