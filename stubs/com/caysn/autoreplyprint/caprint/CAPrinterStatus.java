package com.caysn.autoreplyprint.caprint;

/** Stand-in for Caysn autoreplyprint's printer status (a vendor SDK, not served): read from a connected printer. */
public class CAPrinterStatus {
}
