package com.dantsu.escposprinter.connection.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * Stand-in for the DantSu ESC/POS library's list of USB devices (not served): one connection for each device
 * the USB manager reports attached.
 */
public class UsbConnections {
    protected UsbManager usbManager;

    public UsbConnections(Context context) {
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    public UsbConnection[] getList() {
        if (usbManager == null) {
            return null;
        }
        UsbConnection[] list = new UsbConnection[usbManager.getDeviceList().size()];
        int i = 0;
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            list[i++] = new UsbConnection(usbManager, device);
        }
        return list;
    }
}
