package `in`.co.cynotix.util

import android.media.MediaPlayer

import `in`.co.cynotix.xapp.util.XUtils

import java.util.ArrayList

class PlaybackCompletionListener(
    private val soundPools: ArrayList<Int>,
    private val index: Int,
    private val mode: Int
) : MediaPlayer.OnCompletionListener {
    /**
     * The listener plays the next clip at index + 1. Mode 0 goes through
     * Utils.playAmountSpeechArray, and every other mode goes through XUtils.playSequence.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        when (mode) {
            0 -> {
                Utils.playAmountSpeechArray(soundPools, index + 1)
            }

            else -> {
                XUtils.playSequence(soundPools, index + 1)
            }
        }
    }
}
