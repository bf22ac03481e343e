/*
 * Holds the name of the speech SDK's resource root directory.
 */
package com.didi.speech.res.consts

object SpeechResFile {
    // 语音sdk资源根目录
    const val RES_ROOT_DIR = "speech_res"
}
