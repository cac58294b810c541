/*
 * Callback for picking a printer target from a list, with one overload for each connection kind:
 * Bluetooth device, CAPrinterDevice or USB connection.
 */
package `in`.co.cynotix.ui.listener

import android.bluetooth.BluetoothDevice

import com.caysn.autoreplyprint.caprint.CAPrinterDevice
import com.dantsu.escposprinter.connection.usb.UsbConnection

interface BluetoothDeviceAdapterListener {
    fun onDeviceSelected(bluetoothDevice: BluetoothDevice)
    fun onDeviceSelected(caPrinterDevice: CAPrinterDevice)
    fun onDeviceSelected(usbConnection: UsbConnection)
}
