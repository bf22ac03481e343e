/*
 * Holds the broad-order cache expiry time from the kfdriver_broadorder_cache toggle. The init
 * block subscribes to changes and also reads the current toggle once, so the value is loaded on
 * first access.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ToggleFactory
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"

    // 单位秒
    private const val MAX_ORDER_LIFE_SECOND = 3600

    private var cacheExpireTimeSecond = 0

    @JvmStatic
    fun getCacheExpireTimeMs() = cacheExpireTimeSecond * 1000L

    //刷新配置
    private fun refreshConfig(toggle: IToggle) {
        cacheExpireTimeSecond = toggle.experiment.getParam("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        BusinessLogger.instance.debug(
            TAG,
            "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond"
        )
    }

    init {
        ToggleFactory.instance.toggle("kfdriver_broadorder_cache") {
            refreshConfig(it)
        }.apply {
            refreshConfig(this)
        }
    }
}
