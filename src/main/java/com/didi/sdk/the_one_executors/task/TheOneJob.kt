/*
 * Adds nothing to Runnable; a named subtype for tasks without results.
 */
package com.didi.sdk.the_one_executors.task

interface TheOneJob : Runnable
