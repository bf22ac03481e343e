/*
 * Checks that each refresh error constant maps to its own message text, and that an unknown code
 * such as 0 falls through to the generic other-error text.
 */
package com.didi.sdk.business.core.modesettings.api.constant

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModeRefreshErrorTest {

    @Test
    fun eachErrorGetsItsOwnText() {
        assertEquals("未获取到定位信息", ModeRefreshError.convertToMsg(ModeRefreshError.NO_LOCATION))
        assertEquals("业务接口异常", ModeRefreshError.convertToMsg(ModeRefreshError.BIZ_ERROR))
        assertEquals("网络请求异常", ModeRefreshError.convertToMsg(ModeRefreshError.HTTP_ERROR))
        assertEquals("其他异常", ModeRefreshError.convertToMsg(0))
    }
}
