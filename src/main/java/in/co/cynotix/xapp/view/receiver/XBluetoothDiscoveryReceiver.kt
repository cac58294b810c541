package `in`.co.cynotix.xapp.view.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reports a Bluetooth discovery starting and finishing and each device it finds; a found intent
 * without its device is dropped.
 */
abstract class XBluetoothDiscoveryReceiver : BroadcastReceiver() {
    final override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothAdapter.ACTION_DISCOVERY_STARTED -> onDiscoveryStarted()
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onDiscoveryFinished()
            BluetoothDevice.ACTION_FOUND -> {
                @Suppress("DEPRECATION")
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (device != null) onDeviceFound(device)
            }
        }
    }

    abstract fun onDiscoveryStarted()
    abstract fun onDiscoveryFinished()
    abstract fun onDeviceFound(device: BluetoothDevice)
}
