package `in`.co.cynotix.ui.listener

/**
 * onEnabledBluetooth: callback to notify bluetooth is ready.
 * onDisabledBluetooth: callback to notify bluetooth is not enabled yet.
 */
interface BluetoothStateListener {
    /**
     * Both callbacks may fire repeatedly as the adapter state changes.
     */
    fun onEnabledBluetooth()
    fun onDisabledBluetooth()
}
