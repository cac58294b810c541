/*
 * Broadcast receiver that forwards each Bluetooth device found during discovery to a listener
 * supplied through initReceiver, and ignores every other action.
 */
package `in`.co.cynotix.ui.receiver

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import `in`.co.cynotix.ui.listener.BluetoothDiscoveryListener

class BTDiscoveryReceiver : BroadcastReceiver() {
    private lateinit var bluetoothDiscoveryListener: BluetoothDiscoveryListener

    /**
     * Must run before any ACTION_FOUND broadcast arrives, because onReceive reads the lateinit
     * listener and would throw otherwise.
     */
    fun initReceiver(bluetoothDiscoveryListener: BluetoothDiscoveryListener) {
        this.bluetoothDiscoveryListener = bluetoothDiscoveryListener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            BluetoothDevice.ACTION_FOUND -> {
                val device = intent?.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (device != null) {
                    bluetoothDiscoveryListener.onDeviceDiscovered(device)
                }
            }
        }
    }
}
