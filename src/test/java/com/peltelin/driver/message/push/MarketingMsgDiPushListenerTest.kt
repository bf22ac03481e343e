/*
 * Feeds raw JSON bytes into the long-link messenger loaded through ServiceLoader and checks what
 * reaches MsgCenter. A parsed message keeps its id and title but takes the logged-in driver's uid
 * instead of the one in the payload. A payload whose type is not a number adds no message.
 */
package com.peltelin.driver.message.push

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.messenger.DmcMessenger
import com.didi.sdk.business.core.msg.center.MsgCenter
import com.didi.sdk.dpush.LongLinkMessenger
import com.didichuxing.foundation.spi.ServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketingMsgDiPushListenerTest {

    @Test
    fun pushedMessageReachesMessageCentreWithLocalUid() {
        DriverInfoService.getInstance().login(mapOf(DriverInfoService.KEY_UID to "u9"))
        val push = ServiceLoader.load(DmcMessenger::class.java).get() as LongLinkMessenger
        val before = MsgCenter.getMessages().size

        push.receive(0, 0, """{"msg_id":"m1","type":3,"title":"Bonus week","uid":"someone"}""".toByteArray())
        // Index 0 is expected to hold the newest message.
        val msg = MsgCenter.getMessages()[0]
        assertEquals("m1", msg.mMsgId)
        assertEquals("Bonus week", msg.mTitle)
        assertEquals("u9", msg.mUid)

        push.receive(0, 0, """{"msg_id":"m2","type":"not a number"}""".toByteArray())
        assertEquals(before + 1, MsgCenter.getMessages().size)
    }
}
