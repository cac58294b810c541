package `in`.co.cynotix.xapp.view.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Reports the Bluetooth adapter turning on or off; the turning-on and turning-off states in
 * between are ignored.
 */
abstract class XBluetoothStateReceiver : BroadcastReceiver() {
    final override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> onBluetoothOn()
            BluetoothAdapter.STATE_OFF -> onBluetoothOff()
        }
    }

    abstract fun onBluetoothOn()
    abstract fun onBluetoothOff()
}
