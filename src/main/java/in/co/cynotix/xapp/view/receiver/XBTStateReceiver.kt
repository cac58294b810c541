package `in`.co.cynotix.xapp.view.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Turns the adapter's state and discovery broadcasts into calls: Bluetooth turned on or off,
 * discovery started or finished. Other states (turning on, turning off) are not reported.
 */
abstract class XBTStateReceiver : BroadcastReceiver() {
    abstract fun onBluetoothDisabled()
    abstract fun onBluetoothEnabled()
    abstract fun onDiscoveryFinished()
    abstract fun onDiscoveryStarted()

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> onBluetoothEnabled()
                BluetoothAdapter.STATE_OFF -> onBluetoothDisabled()
            }
            BluetoothAdapter.ACTION_DISCOVERY_STARTED -> onDiscoveryStarted()
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onDiscoveryFinished()
        }
    }
}
