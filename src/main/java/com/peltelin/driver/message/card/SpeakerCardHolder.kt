/*
 * Binds a HomeMsg to a card with a title, content and speaker icon; the views are found once per
 * holder and refilled on each bind.
 */
package com.peltelin.driver.message.card

import android.view.View
import android.widget.TextView

import com.didi.sdk.business.core.msg.api.card.CardFactory
import com.didi.sdk.business.core.msg.api.card.CardHolder
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R

/**
 * Message box card of a spoken message: title, content and the speaker button that reads it out again.
 */
class SpeakerCardHolder(itemView: View, private val callBack: CardFactory.OnCardClickListener) :
    CardHolder(itemView) {

    private val title: TextView = itemView.findViewById(R.id.tv_msg_title)
    private val content: TextView = itemView.findViewById(R.id.tv_msg_content)
    private val speaker: View = itemView.findViewById(R.id.iv_msg_speaker)

    override fun bind(msg: HomeMsg) {
        title.text = msg.mTitle
        content.text = msg.mContent
        // The speaker is hidden when the message's TTS text is null or empty.
        speaker.visibility = if (msg.mTts.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Both the speaker and the card call the same onCardClick(msg), so the listener cannot
        // tell which one was tapped.
        speaker.setOnClickListener { callBack.onCardClick(msg) }
        itemView.setOnClickListener { callBack.onCardClick(msg) }
    }
}
