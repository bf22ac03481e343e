/*
 * Covers three push pieces. The order listener decodes protobuf payloads but passes on only its
 * own push message type. The JSON listener parses the raw bytes. The push message center reads the
 * signed-in identity from DriverInfoService.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.order.BroadOrderPushListener
import com.didi.sdk.foundation.push.didi.listener.AbsJsonDiPushListener
import com.didi.sdk.foundation.push.message.PushMessageCenter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun orderPushListenerTakesOnlyItsOwnPayloadType() {
        val received = mutableListOf<DriverNewOrderComingReq>()
        val listener = object : BroadOrderPushListener() {
            override fun onReceive(payload: DriverNewOrderComingReq) { received += payload }
        }
        // An empty request still encodes to bytes that the listener can decode.
        val bytes = DriverNewOrderComingReq().encode()
        val push = MsgType.kMsgTypeAppPushMessageReq.value
        // The same bytes under the order-cancelled type deliver nothing.
        listener.onPush(push, PushMessageType.kPushMessageTypeDriverOrderCancelledReq.value, bytes)
        assertTrue(received.isEmpty())
        listener.onPush(push, PushMessageType.kPushMessageTypeDriverNewOrderComingReq.value, bytes)
        assertEquals(1, received.size)
    }

    @Test
    fun jsonPushListenerGetsTheObjectOrNull() {
        val got = mutableListOf<JSONObject?>()
        val listener = object : AbsJsonDiPushListener() {
            override fun onReceive(data: JSONObject?) { got += data }
        }
        listener.onPush(0, 0, """{"title":"t"}""".toByteArray())
        // Bytes that are not JSON reach onReceive as null instead of being dropped, so got keeps
        // one entry per push.
        listener.onPush(0, 0, "not json".toByteArray())
        assertEquals("t", got[0]!!.getString("title"))
        assertNull(got[1])
    }

    @Test
    fun messageCenterGetsTheSignedInIdentity() {
        DriverInfoService.getInstance().login(mapOf(DriverInfoService.KEY_TOKEN to "tk", DriverInfoService.KEY_UID to "0",
            DriverInfoService.KEY_PHONE to "138"))
        val config = PushMessageCenter()
        assertEquals("tk", config.token)
        // A uid of "0" is read back as an empty string.
        assertEquals("", config.uid)
        assertEquals("138", config.phone)
        assertTrue(config.isLoggedIn)
        // The second login is seen by the same instance, so the center reads the identity on each
        // access rather than once at construction.
        DriverInfoService.getInstance().login(mapOf(DriverInfoService.KEY_TOKEN to "tk", DriverInfoService.KEY_UID to "42"))
        assertEquals("42", config.uid)
    }
}
