package com.peltelin.driver.app

import org.robolectric.RuntimeEnvironment
import com.didi.sdk.business.api.ToggleFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriverApplicationTest {

    @Test
    fun startRunsEachInitHelper() {
        assertTrue(RuntimeEnvironment.getApplication() is DriverApplication)
        assertEquals("gulf_driver", ToggleFactory.getInstance().getConfig().namespace)
    }
}
