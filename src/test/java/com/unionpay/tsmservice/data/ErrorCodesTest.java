/*
 * Pins what ErrorCodes.toUnifiedCode and toSdkCode return for null, empty, mapped and unmapped
 * codes.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorCodesTest {

    @Test
    public void toUnifiedCodeMapsServiceCodes() {
        // Null and empty input both give 00000.
        assertEquals("00000", ErrorCodes.toUnifiedCode(null));
        assertEquals("00000", ErrorCodes.toUnifiedCode(""));
        // CODE_0000 maps to the empty string rather than to a code.
        assertEquals("", ErrorCodes.toUnifiedCode(ErrorCodes.CODE_0000));
        assertEquals("00001", ErrorCodes.toUnifiedCode(ErrorCodes.CODE_10016));
        assertEquals("00012", ErrorCodes.toUnifiedCode(ErrorCodes.CODE_10028));
        assertEquals("00049", ErrorCodes.toUnifiedCode("10046"));
        assertEquals("00050", ErrorCodes.toUnifiedCode("10051"));
        // 10099 has no mapping among these cases and comes back with a leading 1.
        assertEquals("110099", ErrorCodes.toUnifiedCode("10099"));
    }

    @Test
    public void toSdkCodeMapsThirdPartyCodes() {
        assertEquals("20000", ErrorCodes.toSdkCode(null));
        assertEquals("", ErrorCodes.toSdkCode("000000"));
        assertEquals("20001", ErrorCodes.toSdkCode("THIRD_PARTY_SDK_0001"));
        // Lower-case input is expected to map as well.
        assertEquals("20044", ErrorCodes.toSdkCode("third_party_sdk_0002"));
        assertEquals("20045", ErrorCodes.toSdkCode("THIRD_PARTY_SDK_0003"));
        // E12 comes back with a leading 2.
        assertEquals("2E12", ErrorCodes.toSdkCode("E12"));
    }
}
