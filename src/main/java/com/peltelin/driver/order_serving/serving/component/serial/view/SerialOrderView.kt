/*
 * Drives an order card with refuse and grab buttons, turning taps and countdown events into calls
 * on a shared BroadOrderViewModel and a SerialOrderPresenter. onCreate must run first because it
 * fetches the view model from the host FragmentActivity. getView then binds the card and buttons,
 * and setPresenter must be called before any tap or countdown callback reaches the presenter.
 * showSpeedOrderView and showZhiPaiView each clear the button locks and the loading flag, wire
 * both buttons and start a countdown that reports back through grabWaitTick and grabWaitFinish.
 * Grab and refuse results arrive through LiveData observers, which clear loading, pass the outcome
 * to the presenter, reset the view model state and show a dialog.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.SwitchConfig
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.broadorder.BroadOrderActionListener
import com.didi.sdk.business.core.broadorder.BroadOrderManager
import com.didi.sdk.business.core.broadorder.api.BroadOrderConfig
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultCancelled
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.view.BroadOrderViewModel
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderDialog
import com.didi.sdk.business.core.broadorder.view.util.MutualExclusionLogic
import com.didi.sdk.business.core.broadorder.view.view.BroadOrderButton
import com.didi.sdk.business.view.tools.ViewTools
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.FastClickGuard
import com.didi.sdk.tools.utils.accessibility.AccessibilityUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.LoadingUtil
import com.peltelin.driver.order_serving.serving.util.OrderNotifyUtil
import com.peltelin.driver.util.AudioUtil
import com.peltelin.driver.util.TextUtil
import com.didi.sdk.business.core.broadorder.view.BroadOrderViewModel.CountDownListener

/**
 * 系列化订单 view
 */
class SerialOrderView(val context: Context?, val container: ViewGroup?) : ISerialOrderView,
    CountDownListener {

    /**
     * Assigned only in getView, along with the two buttons below; touching any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mSerialCardView: SerialOrderCardView
    private lateinit var mCancelBtn: BroadOrderButton
    private lateinit var mConfirmBtn: BroadOrderButton

    /**
     * Assigned by setPresenter; button clicks, countdown callbacks and result handlers all call
     * into it.
     */
    private lateinit var mPresenter: SerialOrderPresenter

    /**
     * Set by striveSucceedObserver and cleared at the start of showSpeedOrderView.
     * performGrabOrder reads it to skip the failure dialog when this order's grab has already
     * succeeded.
     */
    private var mIsStriveSucceed = false

    /**
     * Set by showLoading and cleared by hideLoading, which every result observer calls first.
     * While it is true, the refuse and grab paths send no second request.
     */
    private var mIsLoading = false

    /**
     * Keyed by MUTUAL_KEY_CANCEL_BTN and MUTUAL_KEY_CONFIRM_BTN. The refuse click and
     * performGrabOrder check isLocked, then call lock before acting. reset runs at the start of
     * each show method.
     */
    private val mMutualExclusionLogic = MutualExclusionLogic()

    /**
     * Sets the success flag before anything else, so a later performGrabOrder that finds the mutex
     * active does not show the failure dialog. A result with no tts uses a string resource
     * instead, or an empty string when context is null.
     */
    private val striveSucceedObserver = Observer<BroadOrderStriveResult?> {
        mIsStriveSucceed = true
        hideLoading()
        if (it != null) {
            var ttsText = it.tts
            if (ttsText == null) {
                ttsText = context?.getString(R.string.hh_main_serial_strive_suc_tts) ?: ""
            }
            val orderId = it.getOrderID()
            striveSuccess(ttsText, orderId)
        }
    }

    /**
     * The strivedFailed, orderStrived and orderCanceledApi observers behave the same way: each
     * clears loading, and a non-null result goes to striveFailed.
     */
    private val strivedFailedObserver = Observer<BroadOrderStriveResult?> {
        hideLoading()
        if (it != null) {
            striveFailed(it)
        }
    }

    private val orderStrivedObserver = Observer<BroadOrderStriveResult?> {
        hideLoading()
        if (it != null) {
            striveFailed(it)
        }
    }

    private val orderCanceledApiObserver = Observer<BroadOrderStriveResult?> {
        hideLoading()
        if (it != null) {
            striveFailed(it)
        }
    }

    /**
     * Converts the pushed cancellation into a strive result, so it takes the same failure path and
     * dialog as the API results.
     */
    private val orderCanceledPushObserver = Observer<BroadOrderResultCancelled?> {
        hideLoading()
        if (it != null) {
            striveFailed(BroadOrderResultCancelled.convertStriveResult(it))
        }
    }

    /**
     * Passes the server response on, so the refuse dialog can use it. The mutex shortcut in the
     * refuse click passes nothing.
     */
    private val refuseSucceedObserver = Observer<BroadOrderRefuseResponse?> {
        hideLoading()
        if (it != null) {
            refuseSuccess(it)
        }
    }

    /**
     * Only shows a toast with the response's errmsg, or an empty string when errmsg is null. No
     * presenter call or view model reset happens here.
     */
    private val refuseFailedObserver = Observer<BroadOrderRefuseResponse?> {
        hideLoading()
        if (it != null) {
            ToastManager.getInstance().showToast(it.errmsg ?: "")
        }
    }

    private lateinit var mBroadOrderViewModel: BroadOrderViewModel

    /**
     * Any context that is not a FragmentActivity, null included, throws. The view model is scoped
     * to that activity, so other users of the same activity share its state.
     */
    override fun onCreate() {
        if (context is FragmentActivity) {
            mBroadOrderViewModel = ViewModelProvider(context)[BroadOrderViewModel::class.java]
            mBroadOrderViewModel.setActionListener(BroadOrderActionListener())
        } else {
            throw IllegalArgumentException("The type of context must be FragmentActivity.")
        }
    }

    /**
     * Observers are detached before the view model is flagged destroyed, so no result handler can
     * run against a destroyed screen.
     */
    override fun onDestroy() {
        removeAllZhipaiPushObservers()
        mBroadOrderViewModel.isDestroyed = true
        mBroadOrderViewModel.onViewHided()
    }

    /**
     * Detaching the observers here means results that arrive while the view is hidden are never
     * handled.
     */
    override fun onViewHided() {
        removeAllZhipaiPushObservers()
        mBroadOrderViewModel.onViewHided()
    }

    override fun getView(): View {
        // Passing false uses the container only for layout params. The caller is responsible for
        // attaching the returned view.
        val view = LayoutInflater.from(context).inflate(R.layout.hh_main_serial_layout, container, false)
        mSerialCardView = view.findViewById(R.id.serial_card)
        mCancelBtn = view.findViewById(R.id.btn_cancel)
        mConfirmBtn = view.findViewById(R.id.btn_confirm)

        // 开关开启时调整按钮边距和拒单按钮背景
        if (SwitchConfig.getInstance().isEnabled) {
            // Widens the grab button's left margin and swaps the refuse button's background, but
            // only while the switch is enabled.
            setMarginForQuJieDan()
            ViewTools.applyBackground(
                mCancelBtn,
                R.drawable.hh_broadorder_shape_bg_btn_refuse,
                true,
                3
            )
        }
        return view
    }

    override fun setPresenter(presenter: SerialOrderPresenter) {
        mPresenter = presenter
    }


    private fun isLoading(): Boolean {
        return mIsLoading
    }

    private fun showLoading() {
        mIsLoading = true
        LoadingUtil.show(context as? Activity)
    }

    private fun hideLoading() {
        mIsLoading = false
        LoadingUtil.hide()
    }

    /**
     * 展示泡泡单view
     */
    override fun showSpeedOrderView(broadOrder: BroadOrder) {
        // Clears the locks, success flag and loading state left over from a previous order before
        // this order is wired.
        mMutualExclusionLogic.reset()
        mIsStriveSucceed = false
        hideLoading()
        // Registers observers again for this order; addAllZhipaiPushObservers removes them first,
        // so repeated calls do not stack handlers.
        addAllZhipaiPushObservers()


        mSerialCardView.setBroadOrder(broadOrder)
        mCancelBtn.setText(ResourceUtils.getString(R.string.hh_main_serial_refuse_text))

        mConfirmBtn.setState(BroadOrderButton.STATE_ACTIVE)

        // 拒绝按钮点击
        mCancelBtn.setOnClickListener {
            // 按钮互斥，已锁定时不响应
            if (mMutualExclusionLogic.isLocked(MUTUAL_KEY_CANCEL_BTN)) {
                LogService.getInstance().info(TAG, "因存在按钮互斥，拒单按钮点击未生效")
                return@setOnClickListener
            }
            // A click dropped as too fast takes no lock, so a later refuse click still works.
            if (FastClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // The lock is taken before the mutex check, so even the local shortcut below uses up
            // this button's one action for the order.
            mMutualExclusionLogic.lock(MUTUAL_KEY_CANCEL_BTN)

            // While the shared mutex state is active, the refuse finishes locally with no request,
            // and the dialog gets a null response.
            val isActive = BroadOrderManager.getInstance().mutexState.isActive()
            if (isActive) {
                refuseSuccess()
                return@setOnClickListener
            }

            if (isLoading()) {
                return@setOnClickListener
            }

            showLoading()
            mBroadOrderViewModel.refuseOrder()
        }

        // 抢单按钮点击
        mConfirmBtn.setOnClickListener {
            // Fast clicks are dropped before performGrabOrder, so they never take the grab lock.
            if (FastClickGuard.isFastClick()) {
                return@setOnClickListener
            }

            // 抢单
            performGrabOrder()
        }

        // 开始倒计时
        mBroadOrderViewModel.startCountDown(
            broadOrder.mTWait,
            broadOrder.mTWaitDesc,
            DEFAULT_TIMEOUT_DURATION_SPEEDORDER,
            this
        )

        // 无障碍反作弊
        if (BroadOrderConfig.getInstance().isAccessibilityEnabled()) {
            // Registers both buttons with the accessibility anti-cheat check, and only when the
            // config enables it.
            LogService.getInstance().info(TAG, "开启无障碍反作弊")
            val views: MutableList<View> = ArrayList()
            views.add(mCancelBtn)
            views.add(mConfirmBtn)
            AccessibilityUtil.enable(
                AccessibilityUtil.AntiCheat.Builder()
                    .apply { setViews(views) }.build()
            )
        }
    }

    /**
     * 移除所有订单结果的监听
     */
    private fun removeAllZhipaiPushObservers() {
        // Called on every show, hide and destroy. Removing an observer that is not registered does
        // nothing in LiveData.
        mBroadOrderViewModel.striveSucceedLiveData.removeObserver(striveSucceedObserver)
        mBroadOrderViewModel.strivedFailedLiveData.removeObserver(strivedFailedObserver)
        mBroadOrderViewModel.orderStrivedLiveData.removeObserver(orderStrivedObserver)
        mBroadOrderViewModel.orderCanceledApiLiveData.removeObserver(orderCanceledApiObserver)
        mBroadOrderViewModel.orderCanceledPushLiveData.removeObserver(orderCanceledPushObserver)
        mBroadOrderViewModel.refuseSucceedLiveData.removeObserver(refuseSucceedObserver)
        mBroadOrderViewModel.refuseFailedLiveData.removeObserver(refuseFailedObserver)
    }

    /**
     * 以 context 为生命周期重新监听所有订单结果
     */
    private fun addAllZhipaiPushObservers() {
        // With a context that is not a LifecycleOwner, no result observers are registered, so grab
        // and refuse results are never handled.
        val owner = context as? LifecycleOwner ?: return
        removeAllZhipaiPushObservers()
        mBroadOrderViewModel.striveSucceedLiveData.observe(owner, striveSucceedObserver)
        mBroadOrderViewModel.strivedFailedLiveData.observe(owner, strivedFailedObserver)
        mBroadOrderViewModel.orderStrivedLiveData.observe(owner, orderStrivedObserver)
        mBroadOrderViewModel.orderCanceledApiLiveData.observe(owner, orderCanceledApiObserver)
        mBroadOrderViewModel.orderCanceledPushLiveData.observe(owner, orderCanceledPushObserver)
        mBroadOrderViewModel.refuseSucceedLiveData.observe(owner, refuseSucceedObserver)
        mBroadOrderViewModel.refuseFailedLiveData.observe(owner, refuseFailedObserver)
    }

    /**
     * 展示智派通知单view
     */
    override fun showZhiPaiView(broadOrder: BroadOrder) {
        //先清空state
        mMutualExclusionLogic.reset()
        // This flow registers no result observers. Its grab goes straight to the presenter instead
        // of through the view model.
        removeAllZhipaiPushObservers()
        hideLoading()

        //赋值给卡片
        mSerialCardView.setBroadOrder(broadOrder)

        //抢取按钮赋值
        mConfirmBtn.setState(BroadOrderButton.STATE_ACTIVE)

        mConfirmBtn.setOnClickListener {
            if (FastClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            mPresenter.grabOrder(broadOrder.mConfirmPlayTxt, broadOrder.getOrderId())
        }

        mCancelBtn.setText(context?.getString(R.string.hh_main_cancel_order))
        mCancelBtn.setSubMsgVisible(View.GONE)
        mCancelBtn.setOnClickListener {
            if (FastClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // The voice clip plays on every non-fast click, even when the order id is empty.
            AudioUtil.play(broadOrder.getVoiceUrl())

            // With an empty order id, the click only plays audio: the countdown keeps running and
            // no notification is sent.
            if (!TextUtil.isEmpty(broadOrder.getOrderId())) {
                mBroadOrderViewModel.onViewHided()

                // 更新抢取按钮文案
                mConfirmBtn.setText(mConfirmBtn.context.getString(R.string.hh_main_serial_i_known_default))

                OrderNotifyUtil.notify(context, broadOrder.getOrderId())
            }

        }

        //开始倒计时
        mBroadOrderViewModel.startCountDown(
            broadOrder.mTWait,
            broadOrder.mTWaitDesc,
            DEFAULT_TIMEOUT_DURATION_ZHIPAI,
            this
        )

    }

    /**
     * Only count is used, cast to Int for the presenter's text; desc is ignored.
     */
    override fun grabWaitTick(count: Long, desc: String?) {
        mConfirmBtn.setText(mPresenter.getCountDownText(count.toInt()))
    }

    override fun grabWaitFinish() {
        //倒计时结束：presenter 中有订单时直接抢单，否则执行抢单逻辑
        if (mPresenter.hasOrder()) {
            // Uses the presenter's own order rather than the one this view last displayed.
            mPresenter.grabOrder(mPresenter.order?.mConfirmPlayTxt, mPresenter.order?.getOrderId())
        } else {
            performGrabOrder()
        }
    }

    /**
     * 执行抢单逻辑
     */
    private fun performGrabOrder(cheatModel: BroadOrderCheatModel? = null) {
        // 按钮互斥，已锁定时不响应
        if (mMutualExclusionLogic.isLocked(MUTUAL_KEY_CONFIRM_BTN)) {
            LogService.getInstance().info(TAG, "因存在按钮互斥，接单按钮点击未生效")
            return
        }
        mMutualExclusionLogic.lock(MUTUAL_KEY_CONFIRM_BTN)

        // An active mutex ends the grab locally: the mutex is reset, the presenter cancels, and
        // the failure dialog appears unless this order already succeeded.
        val isActive = BroadOrderManager.getInstance().mutexState.isActive()
        if (isActive) {
            BroadOrderManager.getInstance().mutexState.reset()
            mPresenter.cancelGrab()
            if (!mIsStriveSucceed) {
                showPkFailDialog()
            }
            return
        }

        if (isLoading()) {
            return
        }

        // Loading stays on until one of the result observers calls hideLoading.
        showLoading()
        mBroadOrderViewModel.performGrab(cheatModel)
    }

    override fun showPkFailDialog() {
        BroadOrderDialog.showStriveDialog(context as? FragmentActivity)
    }

    private fun striveSuccess(tts: String, oid: String) {
        // Records the pairing of the currently cached order's id with the newly won order id
        // before the presenter proceeds.
        OrderCache.getInstance().setLastOrder(OrderCache.getInstance().getOrderInfo()?.getOrderId(), oid)
        mPresenter.grabOrder(tts, oid)

        // 操作完成，状态重置
        mBroadOrderViewModel.resetState()
    }

    private fun striveFailed(result: BroadOrderStriveResult) {
        mPresenter.cancelGrab()

        // 操作不成功，状态重置
        mBroadOrderViewModel.resetState()

        BroadOrderDialog.showStriveDialog(context as? FragmentActivity, result)
    }

    /**
     * The response defaults to null for the mutex shortcut in the refuse click, where no server
     * response exists.
     */
    private fun refuseSuccess(result: BroadOrderRefuseResponse? = null) {
        mPresenter.cancelGrab()

        // 状态重置
        mBroadOrderViewModel.resetState()

        BroadOrderDialog.showRefuseDialog(context as? FragmentActivity, result)
    }

    private fun setMarginForQuJieDan() {
        // The cast assumes the grab button sits in a ConstraintLayout; any other parent throws
        // ClassCastException.
        val layoutParams = mConfirmBtn.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = ResourceUtils.getDimensionPixelSize(R.dimen._10_dp)
        mConfirmBtn.layoutParams = layoutParams
    }

    companion object {
        private const val TAG = "SerialOrderView ->"

        //抢单默认倒计时时长
        private const val DEFAULT_TIMEOUT_DURATION_SPEEDORDER = 8

        //指派单默认倒计时时长
        private const val DEFAULT_TIMEOUT_DURATION_ZHIPAI = 15
        /**
         * Separate keys let the refuse and grab buttons lock independently, so locking one does
         * not block the other.
         */
        private const val MUTUAL_KEY_CANCEL_BTN = 0
        private const val MUTUAL_KEY_CONFIRM_BTN = 1
    }

}
