/*
 * startCountDown drives a main-looper Handler that ticks once a second, and performGrab and
 * refuseOrder both stop it before acting. Grab outcomes come back through BroadOrderCache's result
 * and are read by cacheObserver. Refuse outcomes come straight from the request callback.
 * Observers must re-read the LiveData properties after resetState, because the replaced instances
 * never get values again.
 */
package com.didi.sdk.business.core.broadorder.view

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.broadorder.BroadOrderActionListener
import com.didi.sdk.business.core.broadorder.cache.BroadOrderCache
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultCancelled
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * The broad order card's state: the decision countdown, the grab and refuse of the cached order, and
 * their outcomes as LiveData. Outcomes posted to the order cache after this model was made are sorted
 * by status; a cancellation is the grab's answer while a grab runs, else a push. After an outcome is
 * handled, resetState gives fresh LiveData so a card shown later does not get the old outcome.
 */
class BroadOrderViewModel : ViewModel() {

    /**
     * Gets the remaining seconds each second, then grabWaitFinish once when the count reaches 0;
     * neither is called after stopCountDown.
     */
    interface CountDownListener {
        fun grabWaitTick(count: Long, desc: String?)
        fun grabWaitFinish()
    }

    var isDestroyed = false

    var striveSucceedLiveData = MutableLiveData<BroadOrderStriveResult?>(); private set
    var strivedFailedLiveData = MutableLiveData<BroadOrderStriveResult?>(); private set
    var orderStrivedLiveData = MutableLiveData<BroadOrderStriveResult?>(); private set
    var orderCanceledApiLiveData = MutableLiveData<BroadOrderStriveResult?>(); private set
    var orderCanceledPushLiveData = MutableLiveData<BroadOrderResultCancelled?>(); private set
    var refuseSucceedLiveData = MutableLiveData<BroadOrderRefuseResponse?>(); private set
    var refuseFailedLiveData = MutableLiveData<BroadOrderRefuseResponse?>(); private set

    private var actionListener: BroadOrderActionListener? = null
    /**
     * True from performGrab until the next cache result, so a cancellation that arrives in between
     * is taken as the grab's answer.
     */
    private var grabbing = false
    private val handler = Handler(Looper.getMainLooper())
    private var countDownListener: CountDownListener? = null
    private var countDownDesc: String? = null
    private var remaining = 0L
    /**
     * Example: startCountDown with 3 ticks 3 at once, then 2 and 1 a second apart; at the third
     * second it stops and calls grabWaitFinish.
     */
    private val tick = object : Runnable {
        override fun run() {
            // A run left over after stopCountDown finds no listener and ends, so no tick reaches a
            // card that has stopped counting.
            val listener = countDownListener ?: return
            remaining--
            if (remaining <= 0) {
                stopCountDown()
                listener.grabWaitFinish()
            } else {
                listener.grabWaitTick(remaining, countDownDesc)
                handler.postDelayed(this, 1000L)
            }
        }
    }

    /**
     * False while observeForever hands over the cache's existing result at registration, so an
     * outcome from before this model was made is ignored.
     */
    private var attached = false
    private val cacheObserver = Observer<BroadOrderStriveResult> { result ->
        if (!attached || result == null) return@Observer
        // Statuses other than succeed, strived and cancelled, STATUS_FAILED included, go to
        // strivedFailedLiveData.
        when (result.status) {
            BroadOrderStriveResult.STATUS_SUCCEED -> striveSucceedLiveData.value = result
            BroadOrderStriveResult.STATUS_STRIVED -> orderStrivedLiveData.value = result
            BroadOrderStriveResult.STATUS_CANCELLED ->
                if (grabbing) orderCanceledApiLiveData.value = result
                else orderCanceledPushLiveData.value = BroadOrderResultCancelled(result.orderId)
            else -> strivedFailedLiveData.value = result
        }
        // Cleared after any result, even one for another order, so only the first result after a
        // grab counts as its answer.
        grabbing = false
    }

    init {
        // observeForever is not tied to a lifecycle, so onCleared must remove the observer or the
        // cache would keep holding this model.
        BroadOrderCache.instance.result.observeForever(cacheObserver)
        attached = true
    }

    fun setActionListener(listener: BroadOrderActionListener) {
        actionListener = listener
    }

    /** Counts down tWait seconds (defaultSecs when tWait is not positive), telling the listener each second. */
    fun startCountDown(tWait: Int, tWaitDesc: String?, defaultSecs: Int, listener: CountDownListener) {
        stopCountDown()
        remaining = (if (tWait > 0) tWait else defaultSecs).toLong()
        countDownDesc = tWaitDesc
        countDownListener = listener
        listener.grabWaitTick(remaining, tWaitDesc)
        handler.postDelayed(tick, 1000L)
    }

    fun onViewHided() {
        stopCountDown()
    }

    fun performGrab(cheatModel: BroadOrderCheatModel?) {
        stopCountDown()
        // With no cached order nothing is sent and grabbing stays false, though the countdown has
        // already been stopped.
        val order = BroadOrderCache.instance.order() ?: return
        grabbing = true
        actionListener?.onGrab(order, cheatModel)
    }

    fun refuseOrder() {
        stopCountDown()
        val order = BroadOrderCache.instance.order() ?: return
        actionListener?.onRefuse(order, object : NetRequestCallback<BroadOrderRefuseResponse> {
            override fun onReceiveResponse(id: String?, result: BroadOrderRefuseResponse?) {
                // A null reply becomes an empty response, so observers always get a non-null
                // value.
                refuseSucceedLiveData.value = result ?: BroadOrderRefuseResponse()
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                refuseFailedLiveData.value = BroadOrderRefuseResponse().apply { errmsg = response?.errmsg }
            }
        })
    }

    /**
     * Does not stop the countdown or detach from the cache; it only swaps in empty LiveData and
     * clears the grab flag.
     */
    fun resetState() {
        grabbing = false
        striveSucceedLiveData = MutableLiveData()
        strivedFailedLiveData = MutableLiveData()
        orderStrivedLiveData = MutableLiveData()
        orderCanceledApiLiveData = MutableLiveData()
        orderCanceledPushLiveData = MutableLiveData()
        refuseSucceedLiveData = MutableLiveData()
        refuseFailedLiveData = MutableLiveData()
    }

    private fun stopCountDown() {
        handler.removeCallbacks(tick)
        countDownListener = null
    }

    override fun onCleared() {
        stopCountDown()
        BroadOrderCache.instance.result.removeObserver(cacheObserver)
    }
}
