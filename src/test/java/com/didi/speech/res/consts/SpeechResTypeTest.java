/*
 * Checks how SpeechResType classes resource names, calling its Kotlin object through INSTANCE from
 * Java.
 */
package com.didi.speech.res.consts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeechResTypeTest {

    @Test
    public void resourcesAreClassedBySubstring() {
        assertTrue(SpeechResType.INSTANCE.isTTSRes(SpeechResType.RES_TTS_MODEL_HTS));
        // Any name containing tts counts, not only the declared constants.
        assertTrue(SpeechResType.INSTANCE.isTTSRes("new_tts"));
        assertFalse(SpeechResType.INSTANCE.isTTSRes(SpeechResType.RES_ASSISTANT_WAKEUP));
        assertTrue(SpeechResType.INSTANCE.isAssistantRes(SpeechResType.RES_ASSISTANT_WORD));
        // A TTS model name is not an assistant resource.
        assertFalse(SpeechResType.INSTANCE.isAssistantRes(SpeechResType.RES_TTS_MODEL_NEW));
    }
}
