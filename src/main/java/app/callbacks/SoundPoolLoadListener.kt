/*
 * Reacts to a finished sound load by marking the wrapping pool as loaded and then starting
 * playback.
 */
package app.callbacks

import android.media.SoundPool
import `in`.co.cynotix.util.interaction.EzoSoundPool
import `in`.co.cynotix.xapp.util.XEzoSoundPool

class SoundPoolLoadListener(
    val pool: SoundPool,
    val variant: Int
) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        // Variant 0 treats the pool given at construction as an EzoSoundPool and plays it; any
        // other value treats it as an XEzoSoundPool and calls playAndScheduleStop.
        when (variant) {
            0 -> {
                val ezoPool = pool as EzoSoundPool
                ezoPool.loaded = true
                ezoPool.playSound()
            }
            else -> {
                val ezoPool = pool as XEzoSoundPool
                ezoPool.loaded = true
                ezoPool.playAndScheduleStop()
            }
        }
    }
}
