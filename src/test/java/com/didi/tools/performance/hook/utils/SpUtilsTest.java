/*
 * Writes boolean, string and int values through the shared-preference singleton and checks that
 * each one reads back under the same key. It also checks that writing an empty string deletes the
 * key instead of storing it.
 */
package com.didi.tools.performance.hook.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void hookFlagsPersistOnceTheAppStarted() {
        SpUtils sp = SpUtils.Companion.getInstance();
        sp.putBoolean(SpUtils.IS_INIT_SUCCESS, true);
        sp.putString("hook_version", "2");
        // The defaults passed here are the opposite of the stored values, so a missing key would
        // fail the assertion.
        assertTrue(sp.getBoolean(SpUtils.IS_INIT_SUCCESS, false));
        assertEquals("2", sp.getString("hook_version", null));
        // An empty value removes the key.
        sp.putString("hook_version", "");
        assertFalse(sp.containsKey("hook_version"));
        sp.putInt(SpUtils.IS_REPORTED, 1);
        assertEquals(1, sp.getInt(SpUtils.IS_REPORTED, 0));
    }
}
