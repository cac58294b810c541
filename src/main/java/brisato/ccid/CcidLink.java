/*
 * Wraps one UsbCcidDevice, opened at construction, and a CcidProtocol, forwarding status and data
 * queries to the protocol and returning 255 when either is missing.
 */
package brisato.ccid;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public final class CcidLink {
    private CcidProtocol protocol;

    private UsbCcidDevice device;

    @SuppressWarnings("unused")
    public final int queryStatus() {
        if (this.device != null && this.protocol != null) {
            return this.protocol.queryStatus(this.device);
        }
        return 255;
    }

    @SuppressWarnings("unused")
    public final int queryData(int[] len) {
        byte[] statusBuf = new byte[2];
        byte[] paramsBuf = new byte[2];
        if (this.device == null || this.protocol == null) {
            return 255;
        }
        // Example: statusBuf[0] = 0x34 and paramsBuf[1] = 0x01 give len[0] = 0x134 = 308; len[0]
        // is left untouched when 255 is returned.
        int result = this.protocol.queryData(this.device, statusBuf, paramsBuf);
        // Both bytes are masked to unsigned; the params byte supplies the high byte of the length.
        len[0] = (statusBuf[0] & 0xFF) | ((paramsBuf[1] & 0xFF) << 8);
        return result;
    }

    public CcidLink(UsbManager usbManager, UsbDevice usbDevice, CcidProtocol protocol) {
        this.protocol = protocol;

        this.device = new UsbCcidDevice();
        this.device.open(usbManager, usbDevice);
    }

    @SuppressWarnings("unused")
    public final void reset() {
        if (this.device != null) {
            // disconnect clears the device's fields but the link keeps the object, so later
            // queries still reach the protocol instead of returning 255.
            this.device.disconnect();
        }
    }
}
