/*
 * Wraps a Kotlin function or a Runnable so one resultless task runs through realRun, which calls
 * whichever one a constructor set.
 */
package com.didi.sdk.the_one_executors.task

import com.didi.sdk.the_one_executors.log.TheOneLog
import kotlin.jvm.functions.Function0

class Job {
    private val task: Runnable?
    private val job: Function0<Unit>?

    constructor(job: Function0<Unit>) {
        this.job = job
        task = null
    }

    constructor(job: Runnable) {
        task = job
        this.job = null
    }

    internal fun realRun() {
        // If both or neither field is set, nothing runs; it is only logged.
        when {
            task == null && job != null -> job.invoke()
            task != null && job == null -> task.run()
            else -> TheOneLog.error("you must set job or task.")
        }
    }
}
