/*
 * Narrows the USB connections reported by the parent UsbConnections to printers only. A device
 * counts as a printer if its class is printer, or if its class is per-interface and
 * UsbDeviceHelper finds a printer interface on it. Each match is wrapped in a new UsbConnection
 * built from the inherited usbManager.
 */
package `in`.co.cynotix.xapp.util.usb

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice

import com.dantsu.escposprinter.connection.usb.UsbConnection
import com.dantsu.escposprinter.connection.usb.UsbConnections
import com.dantsu.escposprinter.connection.usb.UsbDeviceHelper

class XEzoUsbHelper(context: Context) : UsbConnections(context) {

    override fun getList(): Array<UsbConnection?>? {
        val listUsb = super.getList() ?: return null
        // Sized to every device, since the number of printers is known only after the loop.
        val xlistUsb: Array<UsbConnection?> = arrayOfNulls(listUsb.size)
        var xlistIndex = 0
        listUsb.forEach { uconn ->
            val device: UsbDevice = uconn.device
            var deviceClass = device.deviceClass
            if (deviceClass == UsbConstants.USB_CLASS_PER_INTERFACE && UsbDeviceHelper.findPrinterInterface(
                    device
                ) != null
            ) {
                // Reclassifying here lets the single check below accept both cases.
                deviceClass = UsbConstants.USB_CLASS_PRINTER
            }
            if (deviceClass == UsbConstants.USB_CLASS_PRINTER) {
                val usbConnection = UsbConnection(usbManager, device)
                xlistUsb[xlistIndex++] = usbConnection
            }
        }
        // Trims the unused null slots, so no printers yields an empty array rather than null.
        val listTemp: Array<UsbConnection?> = arrayOfNulls(xlistIndex)
        System.arraycopy(xlistUsb, 0, listTemp, 0, xlistIndex)
        return listTemp
    }
}
