/*
 * Binds itself to the card view at construction. A speed order goes into BroadOrderCache and
 * leaves order null, while an assigned order is kept in order, so hasOrder is true only while an
 * assigned order is pending. grabOrder and cancelGrab both clear order and hide the view,
 * whichever kind was shown.
 */
package com.peltelin.driver.order_serving.serving.component.serial.presenter

import android.speech.tts.TextToSpeech
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.serving.ServingCenter
import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.foundation.tools.ResourceUtils
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.serial.view.ISerialOrderView
import com.peltelin.driver.util.TextUtil

/**
 * Drives the serial order card: shows a speed order (grabbed through the broad order model) or an
 * assigned order (held here and taken directly), takes the order once won, and hides the card.
 */
class SerialOrderPresenter(private val view: ISerialOrderView) {
    var order: BroadOrder? = null
        private set
    private var tts: TextToSpeech? = null

    init {
        view.setPresenter(this)
    }

    fun showSpeedOrder(broadOrder: BroadOrder) {
        order = null
        BroadOrderCache.instance.save(broadOrder)
        view.showSpeedOrderView(broadOrder)
    }

    fun showAssignedOrder(broadOrder: BroadOrder) {
        order = broadOrder
        view.showZhiPaiView(broadOrder)
    }

    fun hasOrder(): Boolean = order != null

    /** Takes the order: reads out the text and asks the serving centre to dispatch it, then hides the card. */
    fun grabOrder(ttsText: String?, orderId: String?) {
        if (!TextUtil.isEmpty(ttsText)) {
            // The speech engine is created lazily on first use and then reused. QUEUE_FLUSH drops
            // anything still queued, and the order id serves as the utterance id.
            val speaker = tts ?: TextToSpeech(AppContextProvider.getInstance().appContext) { }.also { tts = it }
            speaker.speak(ttsText, TextToSpeech.QUEUE_FLUSH, null, orderId)
        }
        if (!TextUtil.isEmpty(orderId)) {
            // A null or empty id skips the grab, but the card is still hidden below.
            ServingCenter.instance().dispatcher().grab(orderId)
        }
        order = null
        view.onViewHided()
    }

    fun cancelGrab() {
        order = null
        view.onViewHided()
    }

    /**
     * The count fills the resource string's placeholder through String.format.
     */
    fun getCountDownText(count: Int): String = ResourceUtils.getString(R.string.hh_main_serial_count_down).format(count)
}
