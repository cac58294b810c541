package com.dantsu.escposprinter.connection.usb;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

/** Stand-in for the DantSu ESC/POS library's USB helper (not served). */
public class UsbDeviceHelper {
    /** The device's first interface of the printer class, or null when it has none. */
    public static UsbInterface findPrinterInterface(UsbDevice device) {
        if (device == null) {
            return null;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                return usbInterface;
            }
        }
        return null;
    }
}
