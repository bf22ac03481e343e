/*
 * Plain holders whose every field is nullable and defaults to null, so each value must be checked
 * before use.
 */
package com.didi.sdk.business.core.assistantwindow.api.model

/**
 * Order-boom periods from the server, all in seconds: the ranges sorted by end, and how long
 * before a range's start it is announced as coming.
 */
data class OrderBoomConf(
    val diff: Long? = null,
    val ranges: List<BoomRange>? = null
) {
    data class BoomRange(
        val start: Long? = null,
        val end: Long? = null
    )
}
