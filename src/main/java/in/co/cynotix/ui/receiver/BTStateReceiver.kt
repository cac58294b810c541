package `in`.co.cynotix.ui.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Turns the adapter's state and discovery broadcasts into calls: Bluetooth turned on or off,
 * discovery started or finished. Other states (turning on, turning off) are not reported.
 */
abstract class BTStateReceiver : BroadcastReceiver() {
    abstract fun onStartDiscovering()
    abstract fun onFinishDiscovering()
    abstract fun onEnabledBluetooth()
    abstract fun onDisabledBluetooth()

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> onEnabledBluetooth()
                BluetoothAdapter.STATE_OFF -> onDisabledBluetooth()
            }
            BluetoothAdapter.ACTION_DISCOVERY_STARTED -> onStartDiscovering()
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onFinishDiscovering()
        }
    }
}
