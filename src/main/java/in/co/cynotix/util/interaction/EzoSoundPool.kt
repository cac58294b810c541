/*
 * Plays one raw sound resource through a single-stream sound pool and reports when it has
 * finished. create stores the context and resource id. The first loadSound call loads the sound
 * and plays it once loading completes, and later calls play it directly. playSound sets a playing
 * flag and posts a timer that clears the flag and calls the completion listener.
 */
package `in`.co.cynotix.util.interaction

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler
import `in`.co.cynotix.ui.view.BasePrinterActivity

class EzoSoundPool(streamType: Int, srcQuality: Int) :
    SoundPool(1, streamType, srcQuality) {
    private lateinit var context: Context
    private var resId = 0
    private var soundId = 0
    private var durationMs: Long = 0
    var playing = false
    var loaded = false
    var completionListener: MediaPlayer.OnCompletionListener? = null

    // Runs once the sound's duration has elapsed to mark playback as finished
    private val stopTask: Runnable = Runnable {
        playing = false
        completionListener?.onCompletion(null)
    }

    companion object {
        fun create(context: BasePrinterActivity, resId: Int): EzoSoundPool {
            val soundPoolHelper = EzoSoundPool(AudioManager.STREAM_MUSIC, 0)
            soundPoolHelper.context = context
            soundPoolHelper.resId = resId
            return soundPoolHelper
        }
    }

    fun loadSound() {
        if (!loaded) {
            // Load the sound
            val mediaPlayer: MediaPlayer? = MediaPlayer.create(context, resId)
            // The duration comes from a temporary media player and is shortened by 128 ms, so 1000
            // ms gives 872 ms. If that player is null, the duration is 0 and the stop task runs at
            // once.
            durationMs = mediaPlayer?.duration?.minus(128L) ?: 0
            soundId = load(context, resId, 1)
            setOnLoadCompleteListener { _, _, _ ->
                loaded = true
                playSound()
            }
        } else {
            playSound()
        }
    }

    fun playSound() {
        if (loaded && !playing) {
            play(soundId, 1f, 1f, 1, 0, 1f)

            // Schedule the end-of-playback task
            System.currentTimeMillis()
            val handler = Handler()
            handler.postDelayed(stopTask, durationMs)

            // While this flag is set, further playSound calls do nothing until stopTask clears it.
            playing = true
        }
    }
}
