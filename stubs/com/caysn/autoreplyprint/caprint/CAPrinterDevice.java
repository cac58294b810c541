package com.caysn.autoreplyprint.caprint;

/** Stand-in for Caysn autoreplyprint's discovered printer (a vendor SDK, not served): the port it answers on. */
public class CAPrinterDevice {
    public String port_address;
}
