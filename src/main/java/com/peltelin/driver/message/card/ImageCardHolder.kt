/*
 * Binds a HomeMsg to an image card. The views are looked up once when the holder is made, and each
 * bind loads the image url and sets the title.
 */
package com.peltelin.driver.message.card

import android.view.View
import android.widget.TextView
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.business.core.msg.api.card.CardFactory
import com.didi.sdk.business.core.msg.api.card.CardHolder
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.peltelin.driver.R

/**
 * Message box card of an image message: the picture and its title.
 */
class ImageCardHolder(itemView: View, private val callBack: CardFactory.OnCardClickListener) :
    CardHolder(itemView) {

    private val image: NetImageView = itemView.findViewById(R.id.iv_msg_image)
    private val title: TextView = itemView.findViewById(R.id.tv_msg_title)

    override fun bind(msg: HomeMsg) {
        image.loadImage(msg.mImageUrl)
        title.text = msg.mTitle
        // Set on every bind, replacing the old listener, so a recycled holder reports the message
        // it shows now.
        itemView.setOnClickListener { callBack.onCardClick(msg) }
    }
}
