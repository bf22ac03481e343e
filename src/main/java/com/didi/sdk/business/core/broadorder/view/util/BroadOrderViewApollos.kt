/*
 * Defines string keys for two card-text entries, a passenger-cancel board and a strived board,
 * plus the parameter names read from each.
 */
package com.didi.sdk.business.core.broadorder.view.util

class BroadOrderViewApollos {
    companion object {
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"

        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"

        /**
         * These hold the same values as the passenger-cancel parameter names, so both boards use
         * identical field keys.
         */
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"
    }
}
