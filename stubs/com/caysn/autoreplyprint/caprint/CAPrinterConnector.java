package com.caysn.autoreplyprint.caprint;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Caysn autoreplyprint's printer connector (a vendor SDK, not served). A printer is a device: this
 * one connects to the device it is given and keeps what it is sent (bytes, bitmaps, self-test pages), so a run
 * can read what was printed.
 */
public class CAPrinterConnector {
    CAPrinterDevice device;
    public final ByteArrayOutputStream written = new ByteArrayOutputStream();
    public final List<Bitmap> bitmaps = new ArrayList<>();
    public int selfTestPages;

    public boolean connectPrinterAsync(CAPrinterDevice device) {
        this.device = device;
        return device != null;
    }
}
