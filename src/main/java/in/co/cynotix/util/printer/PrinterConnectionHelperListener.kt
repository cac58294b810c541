/*
 * Callbacks for PrinterConnectionHelper results. The three state callbacks fire on every check,
 * even when nothing changed.
 */
package `in`.co.cynotix.util.printer

import android.bluetooth.BluetoothDevice

interface PrinterConnectionHelperListener {
    fun onPermissionsResult(allTrue: Boolean)
    fun onBluetoothStateChanged(isEnabled: Boolean)
    fun onLocationStateChanged(isLocationEnabled: Boolean)
    fun onDeviceFound(device: BluetoothDevice)
    fun onScanningChanged(isScanning: Boolean)
}
