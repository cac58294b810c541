package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

// Polls every 3 seconds until the view model reports a connection.
internal suspend fun Home.awaitConnectedOnResume() {
    // Always checks at least once, and waits three seconds even after a connected result.
    do {
        val authenticated = getViewModel().isConnected()
        delay(3000)
    } while (!authenticated)
}
