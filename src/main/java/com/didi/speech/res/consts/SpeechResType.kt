/*
 * Names the speech resource types as strings and sorts any type string into TTS or assistant
 * groups by substring.
 */
package com.didi.speech.res.consts

object SpeechResType {
    private const val RES_TTS_MODEL_PREFIX = "tts"

    //hts模型资源
    const val RES_TTS_MODEL_HTS = "tts_hts"
    const val RES_TTS_MODEL_NEW = "tts_new"
    const val RES_ASSISTANT_WAKEUP = "assistant_wakeup"
    const val RES_ASSISTANT_WORD = "assistant_word"

    /**
     * Matches anywhere in the string, not only at the start, so tts_hts and tts_new both return
     * true.
     */
    fun isTTSRes(resType: String): Boolean {
        return resType.contains(RES_TTS_MODEL_PREFIX)
    }

    private const val RES_ASSISTANT_PREFIX = "assistant"

    fun isAssistantRes(resType: String): Boolean {
        return resType.contains(RES_ASSISTANT_PREFIX)
    }
}
