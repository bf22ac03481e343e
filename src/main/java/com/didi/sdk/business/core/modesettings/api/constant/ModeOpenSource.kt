/*
 * Declares a source-retained marker annotation whose companion holds the integer codes 0, 1 and 2,
 * one for each kind of mode opening.
 */
package com.didi.sdk.business.core.modesettings.api.constant

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ModeOpenSource {
    companion object {
        const val OTHER = 0
        const val FAIL_DIALOG = 1
        const val NORMAL = 2
    }
}
