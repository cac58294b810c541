/*
 * Watches Wi-Fi and cellular networks that offer internet and reports changes to an
 * InternetListener. startMonitoring registers networkCallback with the ConnectivityManager. The
 * callback tracks matched networks in a set, so losing a network signals disconnection only when
 * none are left. isConnected separately answers for the active network at the moment of the call.
 */
package `in`.co.cynotix.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import `in`.co.cynotix.ui.listener.InternetListener

class InternetHelper(
    context: Context,
    private val internetListener: InternetListener
) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var isRegistered = false
    /**
     * Each callback reports per network. onInternetDisconnected is called only once no matched
     * network with internet remains.
     */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Shared between callback invocations, so adds, removes and the emptiness check are all
        // done under its lock.
        private val availableNetworks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            synchronized(availableNetworks) { availableNetworks.add(network) }
            internetListener.onInternetConnected()
        }

        override fun onLost(network: Network) {
            val noneLeft = synchronized(availableNetworks) {
                availableNetworks.remove(network)
                availableNetworks.isEmpty()
            }
            if (noneLeft) {
                internetListener.onInternetDisconnected()
            }
        }
    }

    /** Whether the active network has internet now. */
    fun isConnected(context: Context): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun startMonitoring() {
        try {
            // Transport types in one request match any of them, so this covers a network that is
            // Wi-Fi or cellular, provided it has internet capability.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
            // Set only after registration returns. If registration throws, the error is logged and
            // the flag stays false.
            isRegistered = true
        } catch (e: Exception) {
            Utils.logError(e, "InternetHelper:", "registerNetworkCallback")
        }
    }
}
