/*
 * Keeps a retry limit read from a remote toggle and a running count of attempts; callers call
 * retry() per attempt, check needRetry(), then retryFinish() to reset.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ToggleFactory
import com.didichuxing.apollo.sdk.Toggle

/**
 * 记录接口通用重试次数的配置，有需要用到重试的功能使用方法打点即可
 */

class ReqRetryManager(apolloName: String, retryTimesApolloKey: String) {
    companion object {

        private const val DEFAULT_RETRY_MAX_COUNT = 5

        private const val NO_RETRY_MAX_COUNT = 0

    }

    @Volatile
    private var retryMaxCount = 0

    @Volatile
    private var currentRetryCount = 0

    init {
        ToggleFactory.getInstance().getToggle(apolloName) { setRetryMaxCount(retryTimesApolloKey, it) }
    }

    private fun setRetryMaxCount(retryTimesApolloKey: String, toggle: Toggle) {
        // An allowed toggle gives the configured count (default 5); a disallowed one gives 0, so
        // needRetry() stays false.
        retryMaxCount = if (toggle.isAllow) (toggle.config.getInt(retryTimesApolloKey, DEFAULT_RETRY_MAX_COUNT)) else NO_RETRY_MAX_COUNT
    }

    /**
     * 记录
     */
    fun retry() {
        currentRetryCount++
    }

    fun needRetry(): Boolean {
        // With limit 5, five retry() calls make this false; until the toggle callback runs, the
        // limit is 0.
        return currentRetryCount < retryMaxCount
    }

    fun retryFinish() {
        currentRetryCount = 0
    }
}
