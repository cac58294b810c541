/*
 * Ends a timed sound: kind 0 casts the pool to XEzoSoundPool and any other kind casts it to
 * EzoSoundPool, then it clears playing and calls the completion listener with a null player.
 */
package `in`.co.cynotix.xapp.util

import android.media.SoundPool

import `in`.co.cynotix.util.interaction.EzoSoundPool

class SoundPoolCompletionRunner(val pool: SoundPool, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                pool as XEzoSoundPool
                // Only a pool still marked playing notifies, so a second run does nothing.
                if (pool.playing) {
                    pool.playing = false
                    pool.onCompletionListener?.onCompletion(null)
                }
            }
            else -> {
                pool as EzoSoundPool
                if (pool.playing) {
                    pool.playing = false
                    pool.completionListener?.onCompletion(null)
                }
            }
        }
    }
}
