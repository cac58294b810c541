package `in`.co.cynotix.xapp.view.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Turns the Bluetooth adapter's state and discovery broadcasts into callbacks; only the settled on
 * and off states are passed on.
 */
abstract class XBTStateReceiver : BroadcastReceiver() {
    final override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> onBluetoothEnabled()
                BluetoothAdapter.STATE_OFF -> onBluetoothDisabled()
            }
            BluetoothAdapter.ACTION_DISCOVERY_STARTED -> onDiscoveryStarted()
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onDiscoveryFinished()
        }
    }

    abstract fun onBluetoothEnabled()
    abstract fun onBluetoothDisabled()
    abstract fun onDiscoveryStarted()
    abstract fun onDiscoveryFinished()
}
