/*
 * Adds nothing to Callable; a named subtype for result-returning tasks.
 */
package com.didi.sdk.the_one_executors.task

import java.util.concurrent.Callable

interface TheOneCallable<T> : Callable<T>
