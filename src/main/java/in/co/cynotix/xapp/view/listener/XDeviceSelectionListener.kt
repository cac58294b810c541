/*
 * Reports the chosen output device through a separate callback for each kind: a printer device, an
 * ESC/POS USB connection, or a Bluetooth device.
 */
package `in`.co.cynotix.xapp.view.listener

import android.bluetooth.BluetoothDevice
import com.caysn.autoreplyprint.caprint.CAPrinterDevice
import com.dantsu.escposprinter.connection.usb.UsbConnection

interface XDeviceSelectionListener {
    fun onPrinterSelected(printer: CAPrinterDevice)
    fun onUsbDeviceSelected(connection: UsbConnection)
    fun onBluetoothDeviceSelected(device: BluetoothDevice)
}
