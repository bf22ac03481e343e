/*
 * Checks that Call and Job run their wrapped work whether built from a Kotlin lambda or from a
 * Java Callable or Runnable. Call returns the value through realCall, and Job runs the work
 * through realRun.
 */
package com.didi.sdk.the_one_executors.task

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class CallJobTest {
    @Test
    fun wrappedWorkRunsInBothForms() {
        assertEquals("a", Call { "a" }.realCall())
        assertEquals(2, Call(Callable { 2 }).realCall())
        val ran = mutableListOf<String>()
        Job { ran += "fn" }.realRun()
        Job(Runnable { ran += "runnable" }).realRun()
        assertEquals(listOf("fn", "runnable"), ran)
    }
}
