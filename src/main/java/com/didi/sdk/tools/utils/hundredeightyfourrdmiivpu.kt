package com.didi.sdk.tools.utils

/** Another name of [StringUtils]. */
class hundredeightyfourrdmiivpu {
    companion object hundredeightyfourkczzduych {
        fun hundredeightyfourkczzduych(text: CharSequence?): Boolean = StringUtils.isEmpty(text)
    }
}
