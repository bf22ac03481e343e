/*
 * Fetches privilege chart data through a callback-based request and publishes it as observable
 * LiveData, showing a shared loading indicator while the request runs. Both callbacks dismiss the
 * loader and then publish either the response's data or null.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.launch

class OrderBoomViewModel : ViewModel() {
    private val orderBoomBiz: OrderBoomBiz = OrderBoomBiz()
    /**
     * Null can mean an error or a response without data, so observers can't tell these cases
     * apart.
     */
    private val _privilegeCharData = MutableLiveData<PrivilegeChartResponse.PrivilegeChartData?>()
    /**
     * Read-only view, so only this class can change the value.
     */
    val privilegeCharData: LiveData<PrivilegeChartResponse.PrivilegeChartData?> = _privilegeCharData

    fun requestPrivilegeChart() {
        LoadingHelper.getInstance().showLoading()
        viewModelScope.launch {
            orderBoomBiz.getPrivilegeChart(object : NetRequestCallback<PrivilegeChartResponse> {
                override fun onReceiveResponse(id: String?, result: PrivilegeChartResponse?) {
                    LoadingHelper.getInstance().dismissLoading()
                    // A null result, or a result whose data is null, also publishes null.
                    _privilegeCharData.value = result?.data
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    LoadingHelper.getInstance().dismissLoading()
                    _privilegeCharData.value = null
                }
            })
        }
    }
}
