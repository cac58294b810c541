package `in`.co.cynotix.ui.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import `in`.co.cynotix.ui.listener.BluetoothStateListener

/**
 * Reports the Bluetooth adapter turning on or off; the turning-on and turning-off states in
 * between are ignored.
 */
abstract class BluetoothStateReceiver : BroadcastReceiver(), BluetoothStateListener {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> onEnabledBluetooth()
            BluetoothAdapter.STATE_OFF -> onDisabledBluetooth()
        }
    }
}
