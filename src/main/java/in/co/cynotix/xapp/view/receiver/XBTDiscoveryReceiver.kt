/*
 * Forwards each Bluetooth device found during discovery to bluetoothDiscoveryListener. Broadcasts
 * with any other action, or with no device extra, are ignored.
 */
package `in`.co.cynotix.xapp.view.receiver

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import `in`.co.cynotix.xapp.view.listener.XBluetoothDiscoveryListener

class XBTDiscoveryReceiver: BroadcastReceiver() {

    /**
     * Must be assigned before the receiver gets a broadcast, since reading an unset lateinit
     * throws.
     */
    lateinit var bluetoothDiscoveryListener: XBluetoothDiscoveryListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == BluetoothDevice.ACTION_FOUND) {
            val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            if (device != null) {
                this.bluetoothDiscoveryListener.onDeviceDiscovered(device)
            }
        }
    }

}
