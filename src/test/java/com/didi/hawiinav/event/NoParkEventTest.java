/*
 * Builds a NoParkEvent with every builder field set and checks that the event keeps those values
 * after the builder is changed. It also checks that position objects come back as the same
 * references, that a second build picks up the changes, and which fields toString includes and
 * leaves out.
 */
package com.didi.hawiinav.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoParkEventTest {

    @Test
    public void builtEventReadsBackAndLaterSettersLeaveItAlone() {
        LatLng start = new LatLng(39.9, 116.3);
        LatLng end = new LatLng(39.8, 116.4);
        LatLng icon = new LatLng(39.85, 116.35);
        NoParkEvent.Builder builder = new NoParkEvent.Builder()
                .setState(NoParkEvent.STATE_SHOW).setFlashState(NoParkEvent.FLASH_FAST)
                .setTopContent("No parking").setBottomContent("200 m")
                .setStartPos(start).setStartCoorIdx(3).setEndPos(end).setEndCoorIdx(9)
                .setIconPos(icon).setIconCoorIdx(6).setEventId(42).setRouteId(7001L).setLinkId(88L)
                .setForceUpdate(true).setScale(1.5f).setRotation(90f);
        NoParkEvent event = builder.build();
        // The builder is changed only after build(), so every assertion on the event below must
        // still see the original values.
        builder.setState(NoParkEvent.STATE_HIDE).setTopContent("changed");

        assertEquals(NoParkEvent.STATE_SHOW, event.getState());
        assertEquals(NoParkEvent.FLASH_FAST, event.getFlashState());
        assertEquals("No parking", event.getTopContent());
        assertEquals("200 m", event.getBottomContent());
        // assertSame requires the event to hand back the very LatLng objects passed in, not equal
        // copies.
        assertSame(start, event.getStartPos());
        assertEquals(3, event.getStartCoorIdx());
        assertSame(end, event.getEndPos());
        assertEquals(9, event.getEndCoorIdx());
        assertSame(icon, event.getIconPos());
        assertEquals(6, event.getIconCoorIdx());
        assertEquals(42, event.getEventId());
        assertEquals(7001L, event.getRouteId());
        assertEquals(88L, event.getLinkId());
        assertTrue(event.isForceUpdate());
        // A delta of 0 means the float must come back exactly as set.
        assertEquals(1.5f, event.getScale(), 0f);
        assertEquals(90f, event.getRotation(), 0f);
        // A second build() reflects the later setter calls, so one builder can keep producing
        // events.
        assertEquals(NoParkEvent.STATE_HIDE, builder.build().getState());

        String text = event.toString();
        assertTrue(text.contains("startPos=" + start));
        assertTrue(text.contains("routeId=7001"));
        // toString lists positions and ids but leaves out scale and rotation, so these two
        // negative checks guard that layout.
        assertFalse(text.contains("scale"));
        assertFalse(text.contains("rotation"));
    }
}
