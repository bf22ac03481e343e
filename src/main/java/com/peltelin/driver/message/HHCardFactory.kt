/*
 * Maps the integer view types 0 to 3 to a layout and a matching holder class. It inflates the
 * layout from the parent's context and passes the click callback to the holder, so taps on a card
 * reach the caller's listener.
 */
package com.peltelin.driver.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.didi.sdk.business.core.msg.api.card.CardFactory
import com.peltelin.driver.R
import com.peltelin.driver.message.card.ImageCardHolder
import com.peltelin.driver.message.card.ServiceNoticeCardHolder
import com.peltelin.driver.message.card.SpeakerCardHolder
import com.peltelin.driver.message.card.TextCardHolder

/**
 * Creates the message box card holder for a view type; unknown types give null.
 */
class HHCardFactory : CardFactory {

    /**
     * Each branch returns directly, so only one layout is inflated per call; for example, viewType
     * 2 inflates the image layout and wraps it in ImageCardHolder.
     */
    override fun createCard(parent: ViewGroup, viewType: Int, callBack: CardFactory.OnCardClickListener): com.didi.sdk.business.core.msg.api.card.CardHolder? {
        when (viewType) {
            0 -> {
                // Passing parent with attachToRoot false applies the parent's layout params
                // without adding the view to the parent here.
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_text, parent, false)
                return TextCardHolder(view, callBack)
            }
            1 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false)
                return SpeakerCardHolder(view, callBack)
            }
            2 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_image, parent, false)
                return ImageCardHolder(view, callBack)
            }
            3 -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false)
                return ServiceNoticeCardHolder(view, callBack)
            }
        }
        return null
    }
}
