/*
 * The contract of the serial order card. SerialOrderPresenter calls setPresenter from its init,
 * showSpeedOrderView or showZhiPaiView to show an order, and onViewHided after a grab or cancel.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import android.view.View
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter

/**
 * The serial order card: a speed order to grab or an assigned order to confirm.
 */
interface ISerialOrderView {
    fun onCreate()
    fun onDestroy()
    fun onViewHided()
    fun getView(): View
    fun setPresenter(presenter: SerialOrderPresenter)
    fun showSpeedOrderView(broadOrder: BroadOrder)
    fun showZhiPaiView(broadOrder: BroadOrder)
    fun showPkFailDialog()
}
