package com.caysn.autoreplyprint.caprint;

import android.graphics.Bitmap;

/**
 * Stand-in for Caysn autoreplyprint's print calls (a vendor SDK, not served). Each call works on a connector:
 * a connector with no device gives no status, and what is printed is kept in the connector. The printer it
 * stands for has 48 mm paper at 8 dots per mm.
 */
public class CAPrintCommon {
    public static CAPrinterStatus getPrinterStatus(CAPrinterConnector connector) {
        return connector != null && connector.device != null ? new CAPrinterStatus() : null;
    }

    public static CAPrinterResolution getPrinterResolution(CAPrinterConnector connector) {
        return new CAPrinterResolution(48, 8);
    }

    public static int writeBuffer(CAPrinterConnector connector, byte[] bytes) {
        if (getPrinterStatus(connector) == null) {
            return -1;
        }
        connector.written.write(bytes, 0, bytes.length);
        return bytes.length;
    }

    public static boolean printBitmap(CAPrinterConnector connector, Bitmap bitmap, int binarizationMethod, int compressionMethod,
                                      int paperType, int printAlignment, int printSpeed, int printDensity, boolean kickDrawer,
                                      double feedPaper, int cutPaper, int waitPrintFinished) {
        if (getPrinterStatus(connector) == null) {
            return false;
        }
        connector.bitmaps.add(bitmap);
        return true;
    }

    public static boolean printSelfTestPage(CAPrinterConnector connector) {
        if (getPrinterStatus(connector) == null) {
            return false;
        }
        connector.selfTestPages++;
        return true;
    }
}
