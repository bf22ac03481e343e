/*
 * Response of the privilege chart request: data holds a title and a chart URL, and stays null when
 * the server sends none.
 */
package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The order-boom privilege chart from the server.
 */
class PrivilegeChartResponse : BaseNetResponse() {
    var data: PrivilegeChartData? = null

    class PrivilegeChartData {
        var title: String? = null
        var chartUrl: String? = null
    }
}
