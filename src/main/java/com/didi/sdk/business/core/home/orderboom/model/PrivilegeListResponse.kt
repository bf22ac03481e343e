/*
 * Response model for the order-boom privileges. Each PrivilegeChildItem is one card carrying its
 * texts, icon and jump URL, TagInfo tags, and plain-text privilege rows. Every field is nullable
 * and defaults to null.
 */
package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The order-boom privileges from the server.
 */
class PrivilegeListResponse : BaseNetResponse() {

    class PrivilegeData {

        /** One privilege group: its card and the privilege rows under it. */
        class PrivilegeChildItem(
            val title: String? = null,
            val iconUrl: String? = null,
            val subTitle: String? = null,
            val jumpUrl: String? = null,
            val tagList: List<TagInfo>? = null,
            val privilegeList: List<String>? = null
        )
    }
}
