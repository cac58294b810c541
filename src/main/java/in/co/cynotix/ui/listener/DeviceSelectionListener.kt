package `in`.co.cynotix.ui.listener

import android.bluetooth.BluetoothDevice
import com.dantsu.escposprinter.connection.usb.UsbConnection

/**
 * Gets the Bluetooth device or USB connection the user picked.
 */
interface DeviceSelectionListener {
    fun onDeviceSelected(bluetoothDevice: BluetoothDevice)
    fun onUsbDeviceSelected(usbConnection: UsbConnection)
}
