/*
 * Callbacks for each discovered Bluetooth device and for discovery start and finish.
 */
package `in`.co.cynotix.ui.listener

import android.bluetooth.BluetoothDevice

interface BluetoothDiscoveryListener {
    fun onDeviceDiscovered(device: BluetoothDevice)
    fun onStartDiscovering()
    fun onFinishDiscovering()
}
