/*
 * TagView.bind reads these; a colour that does not parse is treated as null.
 */
package com.didi.sdk.tools.widgets.tag

/**
 * A tag shown by [TagFlowLayout]: its text and colours ("#RRGGBB"; null keeps the default).
 */
interface ITag {
    val text: String?
    val textColor: String?
    val bgColor: String?
}
