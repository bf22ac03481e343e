/*
 * Forwards each tag and message from the dynamic library to LogService at info level, passing null
 * values through as they are.
 */
package com.peltelin.driver.dynamic

import com.didi.sdk.business.api.LogService
import com.kflower.libdynamic.log.DynamicLogger

/** The dynamic library's log handler: its lines go to the app's log. */
class LogDelegate : DynamicLogger.LogDelegate {
    override fun log(tag: String?, msg: String?) {
        LogService.getInstance().info(tag, msg)
    }
}
