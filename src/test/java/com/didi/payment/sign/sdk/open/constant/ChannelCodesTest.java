/*
 * Checks that ChannelCodes.isSupported accepts exactly the five sign channel ids 134, 133, 183,
 * 408 and 194. It rejects zero, a negative id and nearby values such as 135 and 409.
 */
package com.didi.payment.sign.sdk.open.constant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelCodesTest {

    @Test
    public void onlyTheFiveSignChannelsAreSupported() {
        for (int id : new int[]{134, 133, 183, 408, 194}) {
            // The id is the assertion message, so a failure names the channel.
            assertTrue(String.valueOf(id), ChannelCodes.isSupported(id));
        }
        for (int id : new int[]{0, 135, 150, 409, -1}) {
            assertFalse(String.valueOf(id), ChannelCodes.isSupported(id));
        }
    }
}
