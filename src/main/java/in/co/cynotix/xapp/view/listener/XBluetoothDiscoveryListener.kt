/*
 * Receives one Bluetooth device per call to onDeviceDiscovered.
 */
package `in`.co.cynotix.xapp.view.listener

import android.bluetooth.BluetoothDevice

interface XBluetoothDiscoveryListener {
    fun onDeviceDiscovered(device: BluetoothDevice)
}
