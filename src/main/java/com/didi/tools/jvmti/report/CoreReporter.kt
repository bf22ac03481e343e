/*
 * Sends jvmti monitoring events to Omega through the Reporter contract. Callers either give their
 * own event key or use the one-argument overload, which adds a fixed default key; both end in one
 * trackEvent call.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {

    const val JVMTI_STATE = "jvmti_state"
    const val ENABLE = "enable"
    const val DISABLE = "disable"
    const val ERROR = "error"
    const val INFO = "info"
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"

    private const val REPORT_KEY = "tech_jvmti_apm"

    /**
     * Passes the key and map to Omega.trackEvent unchanged, with no filtering or buffering here.
     */
    override fun report(key: String, info: Map<String, Any?>) {
        Omega.trackEvent(key, info)
    }

    // Reports under the default jvmti event key
    fun report(value: Map<String, Any?>) {
        report(REPORT_KEY, value)
    }

}
