/*
 * Binds a HomeMsg to a notice card whose three views are found once at construction; each bind
 * refills them and points the click at the current message.
 */
package com.peltelin.driver.message.card

import android.view.View
import android.widget.TextView

import com.didi.sdk.business.core.msg.api.card.CardFactory
import com.didi.sdk.business.core.msg.api.card.CardHolder
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R

/**
 * Message box card of a service notice: title, content and a link to its detail when it has one.
 */
class ServiceNoticeCardHolder(itemView: View, private val callBack: CardFactory.OnCardClickListener) :
    CardHolder(itemView) {

    private val title: TextView = itemView.findViewById(R.id.tv_msg_title)
    private val content: TextView = itemView.findViewById(R.id.tv_msg_content)
    private val detail: TextView = itemView.findViewById(R.id.tv_msg_detail)

    override fun bind(msg: HomeMsg) {
        title.text = msg.mTitle
        content.text = msg.mContent
        // A null or empty link hides the detail label, but tapping the card still reports the
        // message either way.
        detail.visibility = if (msg.mLinkUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemView.setOnClickListener { callBack.onCardClick(msg) }
    }
}
