package com.didi.sdk.the_one_executors.hundredeightyfourhsdvue

import android.util.Log

object TheOneLog {
    private const val TAG = "TheOneExecutors"

    @JvmStatic
    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
