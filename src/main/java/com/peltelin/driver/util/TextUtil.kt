/*
 * isEmpty forwards to StringUtils.isEmpty; AudioUtil uses it to skip empty URLs.
 */
package com.peltelin.driver.util

import com.didi.sdk.tools.utils.StringUtils

/** Another name of [StringUtils]. */
object TextUtil {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = StringUtils.isEmpty(text)
}
