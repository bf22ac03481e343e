/*
 * Keeps at most one MediaPlayer. Each play call releases the current player and prepares a new one
 * asynchronously; the new player starts itself once it is ready and releases itself when playback
 * completes.
 */
package com.peltelin.driver.util

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.didi.sdk.business.api.LogService

/**
 * Plays an order's voice from its URL, one at a time.
 */
object AudioUtil {
    private const val TAG = "AudioUtil"
    private var player: MediaPlayer? = null

    @JvmStatic
    @Synchronized
    fun play(url: String?) {
        if (TextUtil.isEmpty(url)) return
        // Stops any voice that is still playing, so the newest call replaces it.
        player?.release()
        player = MediaPlayer().apply {
            try {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                setDataSource(url)
                setOnPreparedListener { it.start() }
                // The field is cleared only if no newer player has replaced this one. Locking on
                // AudioUtil uses the same lock as the @Synchronized play.
                setOnCompletionListener { it.release(); synchronized(AudioUtil) { if (player === it) player = null } }
                prepareAsync()
            } catch (e: Exception) {
                LogService.getInstance().error(TAG, "cannot play $url", e)
                release()
            }
        }
    }
}
