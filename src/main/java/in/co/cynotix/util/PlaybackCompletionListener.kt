/*
 * Chains sound playback. When one MediaPlayer finishes, it plays the next entry after index in the
 * same list, through Utils for mode 0 or XUtils for any other mode.
 */
package `in`.co.cynotix.util

import android.media.MediaPlayer

import `in`.co.cynotix.util.interaction.EzoSoundPool
import `in`.co.cynotix.xapp.util.XEzoSoundPool
import `in`.co.cynotix.xapp.util.XUtils

import java.util.ArrayList

class PlaybackCompletionListener(
    private val soundPools: ArrayList<*>,
    private val index: Int,
    private val mode: Int = 0
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        when (mode) {
            0 -> {
                // The cast is unchecked, so a list holding the other pool type fails only when its
                // elements are used.
                @Suppress("UNCHECKED_CAST")
                Utils.playAmountSpeechArray(soundPools as ArrayList<EzoSoundPool>, index + 1)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                XUtils.playSequence(soundPools as ArrayList<XEzoSoundPool>, index + 1)
            }
        }
    }
}
