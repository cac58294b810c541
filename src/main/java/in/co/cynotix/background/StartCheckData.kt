/*
 * Each call runs one one-second tick of the automatic sync countdown kept on connect. It first
 * adopts the stored server sync delay, then either starts an automatic sync when the countdown has
 * run out or lowers it by 1000 and refreshes state.
 */
package `in`.co.cynotix.background

import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PreferenceKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal class StartCheckData(private val connect: EzoConnect) {
    suspend fun run() {
        try {
            with(connect) {
                val prefDao = preferenceRepo.preferenceDao
                val serverDelayTime =
                    prefDao.getLong(
                        30000L,
                        PreferenceKey.ServerSyncDelay.key
                    )
                // Stored values under 30000 are ignored. For example, once 30000 is adopted the
                // countdown falls by 1000 per tick and reaches 0 on the 30th tick, so the sync
                // starts on the 31st.
                if (serverDelayTime != serverSyncDelay && serverDelayTime >= 30000L) {
                    serverSyncDelay = serverDelayTime
                    syncCountdown = serverSyncDelay
                }
            }
            // Wait one second before the next tick
            delay(1000L)
            if (connect.syncCountdown <= 0) {
                // Reset before syncing, so the next cycle counts down from the full delay.
                connect.syncCountdown = connect.serverSyncDelay
                connect.syncDataAuto()
            } else {
                connect.syncCountdown -= 1000
                connect.refreshState()
            }
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            Utils.logError(e, "EzoConnect : ", " startCheckData : ")
        }
    }
}
