/*
 * Checks that MsgCenter.createCard maps message types 0 to 3 onto the text, speaker, image and
 * service-notice card holders, and returns null for type 4. It then binds a HomeMsg to the
 * service-notice card and reads its content text back from the inflated view. Finally it clicks
 * the card and expects the same message object to reach the click listener.
 */
package com.peltelin.driver.message

import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.msg.api.card.CardFactory
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.center.MsgCenter
import com.peltelin.driver.R
import com.peltelin.driver.message.card.ImageCardHolder
import com.peltelin.driver.message.card.ServiceNoticeCardHolder
import com.peltelin.driver.message.card.SpeakerCardHolder
import com.peltelin.driver.message.card.TextCardHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HHCardFactoryTest {

    @Test
    fun messageCentreMakesACardPerTypeAndNoneForOthers() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        var clicked: HomeMsg? = null
        val callBack = CardFactory.OnCardClickListener { clicked = it }
        // The !! makes the test fail at once if any of types 0 to 3 gets no card.
        val holders = (0..3).map { MsgCenter.createCard(parent, it, callBack)!! }
        assertTrue(holders[0] is TextCardHolder)
        assertTrue(holders[1] is SpeakerCardHolder)
        assertTrue(holders[2] is ImageCardHolder)
        assertTrue(holders[3] is ServiceNoticeCardHolder)
        assertNull(MsgCenter.createCard(parent, 4, callBack))

        val msg = HomeMsg().apply { mTitle = "Notice"; mContent = "Road closed" }
        holders[3].bind(msg)
        assertEquals("Road closed", holders[3].itemView.findViewById<TextView>(R.id.tv_msg_content).text.toString())
        holders[3].itemView.performClick()
        // assertSame, not assertEquals, so the listener must receive the bound instance itself.
        assertSame(msg, clicked)
    }
}
