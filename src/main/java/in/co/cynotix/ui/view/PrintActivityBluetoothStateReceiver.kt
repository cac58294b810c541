/*
 * Mirrors Bluetooth being enabled or disabled into Ezo.bluetoothEnabled, whose observers in
 * BasePrintActivity call onRequirementsChange.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.ui.receiver.BluetoothStateReceiver

class PrintActivityBluetoothStateReceiver: BluetoothStateReceiver() {
    override fun onEnabledBluetooth() {
        Ezo.bluetoothEnabled.postValue(true)
    }

    override fun onDisabledBluetooth() {
        Ezo.bluetoothEnabled.postValue(false)
    }
}
