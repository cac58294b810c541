package com.caysn.autoreplyprint.caprint;

/**
 * Stand-in for Caysn autoreplyprint's printer discovery (a vendor SDK, not served). It reaches no port, so it
 * reports no printer; it only keeps whether a discovery is running.
 */
public class CAPrinterDiscover {
    public interface OnPrinterDiscoveredListener {
        void onPrinterDiscovered(CAPrinterDevice device);
    }

    private OnPrinterDiscoveredListener listener;
    private boolean discovering;

    public void setOnPrinterDiscoveredListener(OnPrinterDiscoveredListener listener) {
        this.listener = listener;
    }

    public void startDiscover() {
        discovering = true;
    }

    public void stopDiscover() {
        discovering = false;
    }

    public boolean isDiscovering() {
        return discovering;
    }
}
