package com.dantsu.escposprinter.connection.usb;

import android.content.Context;

/** Stand-in for the DantSu ESC/POS library's list of attached USB printers (not served). */
public class UsbPrintersConnections extends UsbConnections {
    public UsbPrintersConnections(Context context) {
        super(context);
    }

    /** The first attached device that has a printer interface, or null. */
    public static UsbConnection selectFirstConnected(Context context) {
        UsbConnection[] list = new UsbPrintersConnections(context).getList();
        if (list != null) {
            for (UsbConnection connection : list) {
                if (UsbDeviceHelper.findPrinterInterface(connection.getDevice()) != null) {
                    return connection;
                }
            }
        }
        return null;
    }
}
