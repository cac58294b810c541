package `in`.co.cynotix.ui.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import `in`.co.cynotix.ui.listener.BluetoothDiscoveryListener

/**
 * Reports a Bluetooth discovery starting and finishing and each device it finds; a found intent
 * without its device is dropped.
 */
abstract class BluetoothDiscoveryReceiver : BroadcastReceiver(), BluetoothDiscoveryListener {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            BluetoothAdapter.ACTION_DISCOVERY_STARTED -> onStartDiscovering()
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onFinishDiscovering()
            BluetoothDevice.ACTION_FOUND -> {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (device != null) onDeviceDiscovered(device)
            }
        }
    }
}
