package `in`.co.cynotix.ui.view

import android.os.Looper
import java.time.Duration
import `in`.co.cynotix.LocalServers
import localserver.EzoServer
import org.robolectric.Shadows.shadowOf

/**
 * The local server stand-in every screen test talks to, on the address the build gives ApiFactory
 * (system property "ezo.server", read once when the application's component is first built).
 */
object ScreenTesting {
    val server: EzoServer get() = LocalServers.local

    /**
     * Runs the main looper until [done] holds: the screens hand their work to coroutines on other threads and post back.
     * The paused looper's clock moves on with the wait, so delayed posts come due as they would on a device.
     */
    fun waitUntil(timeoutMillis: Long = 300_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
