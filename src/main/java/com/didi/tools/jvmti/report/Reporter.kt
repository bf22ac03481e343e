/*
 * Contract for sending a keyed map of event data somewhere.
 */
package com.didi.tools.jvmti.report

interface Reporter {

    fun report(key: String, info: Map<String, Any?>)

}
