/*
 * Checks that JsonUtil.fromJson maps a JSON object onto a VoiceMessage and returns null when there
 * is no JSON to read.
 */
package com.didi.map.sdk.assistant.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.map.sdk.assistant.business.VoiceMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilTest {

    @Test
    public void voiceMessageFromJsonAndNullForNoJson() {
        VoiceMessage message = JsonUtil.fromJson(
                "{\"type\":2,\"text\":\"Turn left\",\"eventId\":\"e1\",\"enabled\":true}", VoiceMessage.class);
        assertEquals(2, message.getType());
        assertEquals("Turn left", message.getText());
        assertTrue(message.isEnabled());
        // Fields absent from the JSON keep their defaults, so toString prints path as null and
        // voiceType as 0.
        assertEquals("(type:2, text:Turn left, path:null, eventId:e1, voiceType:0)", message.toString());
        // Both an empty string and null input give null, not an exception or an empty object.
        assertNull(JsonUtil.fromJson("", VoiceMessage.class));
        assertNull(JsonUtil.fromJson(null, VoiceMessage.class));
    }
}
