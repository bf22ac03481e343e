/*
 * Wraps either a Kotlin function or a Callable so one result-producing task runs through realCall,
 * which invokes whichever one a constructor set.
 */
package com.didi.sdk.the_one_executors.task

import com.didi.sdk.the_one_executors.log.TheOneLog
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function0

class Call<T> {
    private val task: Callable<T>?
    private val job: Function0<T>?

    constructor(job: Function0<T>) {
        this.job = job
        task = null
    }

    constructor(job: Callable<T>) {
        task = job
        this.job = null
    }

    internal fun realCall(): T? {
        return when {
            task == null && job != null -> job.invoke()
            task != null && job == null -> task.call()
            else -> {
                TheOneLog.error("you must set job or task on Call.")
                return null
            }
        }
    }
}
