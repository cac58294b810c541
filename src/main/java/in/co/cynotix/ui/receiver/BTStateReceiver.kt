package `in`.co.cynotix.ui.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import `in`.co.cynotix.ui.listener.BluetoothStateListener

/**
 * Turns the Bluetooth adapter's state and discovery broadcasts into callbacks; only the settled on
 * and off states are passed on.
 */
abstract class BTStateReceiver : BroadcastReceiver(), BluetoothStateListener {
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

    abstract fun onStartDiscovering()
    abstract fun onFinishDiscovering()
}
