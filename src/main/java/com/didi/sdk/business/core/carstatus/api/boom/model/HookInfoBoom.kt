package com.didi.sdk.business.core.carstatus.api.boom.model

/**
 * The order-boom part of an intercept hook.
 */
class HookInfoBoom {

    /**
     * One privilege: title, content with its highlighted parts in braces, and tags.
     */
    class PrivilegeInfo(
        val title: String? = null,
        val content: String? = null,
        val tags: List<TagInfo>? = null
    )
}
