/*
 * Routes Bluetooth adapter, discovery, device-found and location-provider broadcasts to six
 * abstract hooks, so a subclass reacts without parsing intents. onReceive is final, so this
 * dispatch cannot be overridden.
 */
package `in`.co.cynotix.util.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

abstract class PrinterConnectionHelperReceiver : BroadcastReceiver() {
    final override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                // Only the settled on and off states reach a hook. Turning-on, turning-off and a
                // missing extra, which defaults to ERROR, are ignored.
                when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    BluetoothAdapter.STATE_ON -> onBluetoothEnabled()
                    BluetoothAdapter.STATE_OFF -> onBluetoothDisabled()
                }
            }
            BluetoothAdapter.ACTION_DISCOVERY_STARTED -> onDiscoveryStarted()
            BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onDiscoveryFinished()
            BluetoothDevice.ACTION_FOUND -> {
                // A found broadcast that carries no device extra is dropped.
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                if (device != null) onDeviceFound(device)
            }
            LocationManager.PROVIDERS_CHANGED_ACTION -> onLocationChanged()
        }
    }

    abstract fun onBluetoothEnabled()
    abstract fun onBluetoothDisabled()
    abstract fun onDiscoveryStarted()
    abstract fun onDiscoveryFinished()
    abstract fun onDeviceFound(device: BluetoothDevice)
    abstract fun onLocationChanged()
}
