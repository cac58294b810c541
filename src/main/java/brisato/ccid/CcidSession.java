package brisato.ccid;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * The constructor builds a link on the given manager and device with a protocol of its own; the
 * type argument is not used.
 */
public final class CcidSession {
    private byte[] config;
    private CcidLink link;

    public CcidSession(UsbManager usbManager, UsbDevice device, byte type) {
        this.link = new CcidLink(usbManager, device, new CcidProtocol());
        this.config = new byte[]{0, 0, 0, 3};
    }

    @SuppressWarnings("unused")
    public final int readLength() {
        int[] lengthOut = new int[1];
        this.link.queryData(lengthOut);
        // For any value above 5 this reads index 1 of a one-element array and throws.
        return lengthOut[0] > 5 ? lengthOut[1] : lengthOut[0];
    }

    @SuppressWarnings("unused")
    public final int getStatus() {
        return this.link.queryStatus();
    }

    @SuppressWarnings("unused")
    public final int readStatus() {
        int[] lengthOut = new int[1];
        this.link.queryData(lengthOut);
        int queryStatus = this.link.queryStatus();
        // A nonzero status leads to a second queryData call, whose result is returned.
        return queryStatus != 0 ? this.link.queryData(lengthOut) : queryStatus;
    }

    @SuppressWarnings("unused")
    public final void release() {
        this.link.reset();
    }
}
