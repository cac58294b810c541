/*
 * Discovery receiver for print screens that receives discovery events but ignores them, since all
 * three callbacks are empty.
 */
package `in`.co.cynotix.ui.view

import android.bluetooth.BluetoothDevice

import `in`.co.cynotix.ui.receiver.BluetoothDiscoveryReceiver

class PrintActivityBluetoothDiscoveryReceiver: BluetoothDiscoveryReceiver() {
    override fun onDeviceDiscovered(device: BluetoothDevice) {}

    override fun onStartDiscovering() {}

    override fun onFinishDiscovering() {}
}
