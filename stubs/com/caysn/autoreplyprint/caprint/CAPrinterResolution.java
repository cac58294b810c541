package com.caysn.autoreplyprint.caprint;

/** Stand-in for Caysn autoreplyprint's printer resolution (a vendor SDK, not served): paper width and dot density. */
public class CAPrinterResolution {
    public final int widthMM;
    public final int dotsPerMM;

    public CAPrinterResolution(int widthMM, int dotsPerMM) {
        this.widthMM = widthMM;
        this.dotsPerMM = dotsPerMM;
    }
}
