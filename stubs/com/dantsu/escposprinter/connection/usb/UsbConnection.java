package com.dantsu.escposprinter.connection.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * Stand-in for the DantSu ESC/POS library's USB connection (not served): one USB device and the manager it
 * was found through.
 */
public class UsbConnection {
    private final UsbManager usbManager;
    private final UsbDevice device;

    public UsbConnection(UsbManager usbManager, UsbDevice device) {
        this.usbManager = usbManager;
        this.device = device;
    }

    public UsbDevice getDevice() {
        return device;
    }
}
