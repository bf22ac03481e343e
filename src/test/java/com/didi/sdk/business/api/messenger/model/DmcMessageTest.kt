/*
 * Checks how DmcMessage builds its header and typed body. From a decoded UnifyReq the header
 * fields are copied and the JSON in msg_body is parsed into the listener's message type. From a
 * JSONObject the whole object becomes the body, and the header keeps the UnifyReq defaults. It
 * also checks that the messenger obtained from ServiceLoader is already running and passes
 * received messages to its listeners, and that a malformed body throws.
 */
package com.didi.sdk.business.api.messenger.model

import com.didi.sdk.business.api.messenger.DmcMessenger
import com.didi.sdk.business.api.messenger.MessageListener
import com.didi.sdk.dpush.LongLinkMessenger
import com.didichuxing.foundation.spi.ServiceLoader
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.google.gson.JsonParseException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DmcMessageTest {
    /**
     * Target body type, whose fields match the keys in the JSON bodies below.
     */
    class Order(val oid: String?, val price: Int)

    // the messenger's listener type feeds the message model
    private val listener = object : MessageListener<Order> {
        override fun onMessage(message: DmcMessage<Order>) {}
    }

    @Test
    fun headerAndBodyComeFromTheWireMessage() {
        val sent = UnifyReq.Builder().id(7).msg_id("m1").msg_type("order").business_id(260)
            .expire_time(30).level("high").media("tts").msg_body("""{"oid":"o9","price":12}""").build()
        // Encoding and then decoding means the message is built from real wire bytes rather than
        // from the builder's object.
        val message = DmcMessage(UnifyReq.ADAPTER.decode(sent.encode()), listener)
        assertEquals(7, message.id)
        assertEquals("m1", message.msgId)
        assertEquals("order", message.msgType)
        assertEquals(260, message.businessId)
        assertEquals(30, message.expireTime)
        assertEquals("high", message.level)
        assertEquals("tts", message.media)
        // The body fields come from parsing msg_body into Order: oid o9 and price 12.
        assertEquals("o9", message.body.oid)
        assertEquals(12, message.body.price)
    }

    @Test
    fun jsonObjectIsTheWholeBodyWithDefaultHeader() {
        val message = DmcMessage(JSONObject("""{"oid":"o1","price":3}"""), listener)
        assertEquals(UnifyReq.DEFAULT_ID, message.id)
        // Header fields that are missing fall back to the protobuf defaults, here an empty msg id.
        assertEquals("", message.msgId)
        assertEquals("o1", message.body.oid)
        // A request with no msg_body gives a null body, not an error.
        assertNull(DmcMessage(UnifyReq.Builder().build(), listener).body)
    }

    @Test
    fun theStartedMessengerHandsMessagesToItsListeners() {
        // The loaded messenger must already be running, since the test never starts it.
        val messenger = ServiceLoader.load(DmcMessenger::class.java).get()!!
        assertTrue(messenger.isRunning)
        val got = mutableListOf<DmcMessage<Order>>()
        messenger.register(object : MessageListener<Order> {
            override fun onMessage(message: DmcMessage<Order>) { got += message }
        })
        (messenger as LongLinkMessenger).receive(UnifyReq.Builder().msg_id("m2").msg_body("""{"oid":"o2"}""").build())
        assertEquals("m2", got.single().msgId)
        assertEquals("o2", got.single().body.oid)
    }

    /**
     * An unterminated JSON body makes the constructor throw JsonParseException instead of leaving
     * the body null.
     */
    @Test(expected = JsonParseException::class)
    fun malformedBodyThrows() {
        DmcMessage(UnifyReq.Builder().msg_body("{oid:").build(), listener)
    }
}
