package com.didi.sdk.business.core.carstatus.api.boom.model

import com.didi.sdk.tools.widgets.tag.ITag

/**
 * A tag from the server: its text and colours ("#RRGGBB").
 */
class TagInfo(
    override val text: String? = null,
    override val textColor: String? = null,
    override val bgColor: String? = null
) : ITag
