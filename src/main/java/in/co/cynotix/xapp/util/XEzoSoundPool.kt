/*
 * A single-stream SoundPool that plays one loaded sound once. After delayMillis it hands itself to
 * SoundPoolCompletionRunner, which clears playing and calls onCompletionListener. Callers set
 * soundId and loaded before calling playAndScheduleStop; a call while unloaded or already playing
 * does nothing.
 */
package `in`.co.cynotix.xapp.util

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler

import `in`.co.cynotix.xapp.view.activityBase.XEzoBaseActivity

class XEzoSoundPool(streamType: Int, srcQuality: Int) : SoundPool(1, streamType, srcQuality) {
    var context: Context? = null

    var soundId = 0

    var priority = 0

    var delayMillis = 0L

    var playing = false
    var loaded = false

    var onCompletionListener: MediaPlayer.OnCompletionListener? = null

    val stopRunnable = SoundPoolCompletionRunner(this, 0)

    companion object {
        fun create(context: Context, priority: Int) : XEzoSoundPool {
            var soundPool = XEzoSoundPool(AudioManager.STREAM_MUSIC, 0)
            soundPool.context = context
            soundPool.priority = priority
            return soundPool
        }
    }

    fun playAndScheduleStop() {
        if (!loaded || playing) return
        play(soundId, 1f, 1f, 1, 0, 1f)
        val startedTimeMillis = System.currentTimeMillis()
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        Handler().postDelayed(stopRunnable, delayMillis)
        playing = true
    }
}
