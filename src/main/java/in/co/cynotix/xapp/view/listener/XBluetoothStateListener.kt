/*
 * Two callbacks with no arguments, one for connect and one for disconnect.
 */
package `in`.co.cynotix.xapp.view.listener

interface XBluetoothStateListener {
    fun onConnected()
    fun onDisconnected()
}
