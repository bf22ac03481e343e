/*
 * Sets the contract for home list items: each ItemData returns a payload and an integer type taken
 * from the ItemViewType constants, which identify each kind of card, header or block.
 */
package com.didi.sdk.business.core.home.api

class HomeItemViewType {

    interface ItemData {
        @ItemViewType
        fun getType(): Int
        fun getData(): Any
    }

    /**
     * Runtime retention keeps the annotation readable through reflection while the app runs.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        /**
         * The values are neither contiguous nor ordered, for example 0, 3, 5 to 12, 14, 16, 20 and
         * 21. Each value must stay unique so that a type maps to exactly one kind of item.
         */
        companion object {
            const val TYPE_MSG_CARD_NORMAL = 0
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 3
            const val TYPE_REWARD_CARD = 6        //奖励卡片
            const val TYPE_MESSAGE_CARD_WEAK = 5  //普通小卡弱样式
            const val TYPE_HEADER = 10 // 收起列表头部item
            const val TYPE_REWARD_LIST_HEADER = 8 // 展开列表头部item
            const val TYPE_REWARD_LIST_GROUP_TITLE = 9// 展开列表奖励sparkle头部
            const val TYPE_LOC = 11
            const val TYPE_MSG_CARD_WITH_PICTURE = 12
            const val TYPE_REWARD_BANNER_CARD = 14 // 奖励卡片
            const val TYPE_MSG_CARD_SERVE_NOTICE = 16 //后台下发的dmc指令支持的card
            const val TYPE_HOME_CARD = 7 //new home card
            const val JIN_GANG_WEI = 20 //金刚位
            const val TYPE_PLATFORM_RULES = 21 // 平台规则
        }
    }
}
