package `in`.co.cynotix.ui.listener

/**
 * Told when the network connection comes and goes.
 */
interface InternetListener {
    fun onInternetConnected()
    fun onInternetDisconnected()
}
