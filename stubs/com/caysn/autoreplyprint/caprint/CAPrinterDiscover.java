package com.caysn.autoreplyprint.caprint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Caysn autoreplyprint's printer discovery (a vendor SDK, not served). A printer is a device: a run or
 * a test attaches one by its port ({@link #attach}), as USB devices are attached (none are by default); a discovery,
 * once started, reports each attached printer to the listener the app set, until the app stops it.
 */
public class CAPrinterDiscover {
    public interface OnPrinterDiscoveredListener {
        void onPrinterDiscovered(CAPrinterDevice device);
    }

    private static final List<CAPrinterDevice> attached = new CopyOnWriteArrayList<>();

    private OnPrinterDiscoveredListener listener;
    private boolean discovering;

    /** Attaches a printer answering on the given port; discoveries started from now on report it. */
    public static CAPrinterDevice attach(String portAddress) {
        CAPrinterDevice device = new CAPrinterDevice();
        device.port_address = portAddress;
        attached.add(device);
        return device;
    }

    public static void detach(CAPrinterDevice device) {
        attached.remove(device);
    }

    public void setOnPrinterDiscoveredListener(OnPrinterDiscoveredListener listener) {
        this.listener = listener;
    }

    public void startDiscover() {
        discovering = true;
        for (CAPrinterDevice device : attached) {
            if (!discovering || listener == null) {
                break;
            }
            listener.onPrinterDiscovered(device);
        }
    }

    public void stopDiscover() {
        discovering = false;
    }

    public boolean isDiscovering() {
        return discovering;
    }
}
