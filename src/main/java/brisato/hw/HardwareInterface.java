/*
 * Drives a USB smart-card reader through Android's USB host API. Init picks the device's interface
 * of class 11, finds its bulk OUT and IN endpoints, opens the device and claims that interface. Tx
 * and Rx then move data over the bulk endpoints and share one lock, so only one of them runs at a
 * time and a caller that finds it busy gets false at once. getSerialNumber reads standard
 * descriptors through usbGetDesc and doControlTransfer. Close clears the state that IsDevSet
 * checks, so Init must run again before further transfers.
 */
package brisato.hw;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Separate class for code responsible for hardware controlling
 */
public class HardwareInterface {
    private UsbDeviceConnection connection;
    private UsbEndpoint txEndpoint;
    private UsbEndpoint rxEndpoint;
    private Lock lock;
    private int state;
    private boolean flag;
    private UsbEndpoint interruptEndpoint;
    private UsbInterface usbInterface;
    private UsbDevice usbDevice;
    private UsbManager usbManager;
    /**
     * Holds the same object as usbDevice, but resetState does not clear it, so getmDevObj still
     * returns it after Close.
     */
    private Object device;
    private HWType hwType;
    private boolean initialized;

    /**
     * The interface is released before the connection is closed, then device, endpoints and the
     * initialized flag are cleared; the result is false in every case.
     */
    public boolean Close() {
        UsbDeviceConnection connection = this.connection;
        if (connection != null) {
            if (this.usbInterface != null) {
                connection.releaseInterface(this.usbInterface);
                this.usbInterface = null;
            }
            this.connection.close();
        }
        resetState();
        return false;
    }

    /**
     * Requires that the app already holds USB permission for the device. Every failure throws
     * IllegalArgumentException instead of returning false, so a normal return always gives true.
     */
    public boolean Init(UsbManager usbManager, UsbDevice device2) {
        if (device2 == null || usbManager == null) {
            throw new IllegalArgumentException("UsbDevice or Manager is null");
        }
        this.usbDevice = device2;
        this.usbManager = usbManager;
        this.device = device2;
        int count = this.usbDevice.getInterfaceCount();
        boolean opened = false;
        // When several interfaces match, the last one in index order is kept.
        for (int i = 0; i < count; i++) {
            UsbInterface ipf = this.usbDevice.getInterface(i);
            // smart card (CCID) interface class
            if (ipf.getInterfaceClass() == 11 && ipf.getInterfaceSubclass() == 0) {
                this.usbInterface = ipf;
                ipf.toString();
            }
        }
        if (this.usbInterface == null) {
            throw new IllegalArgumentException("UsbInterface is null");
        }
        for (int i2 = 0; i2 < this.usbInterface.getEndpointCount(); i2++) {
            UsbEndpoint endpoint = this.usbInterface.getEndpoint(i2);
            // Type 2 is bulk and type 3 is interrupt; direction 0 is host-to-device and 128
            // device-to-host, so bulk OUT becomes txEndpoint and bulk IN becomes rxEndpoint, with
            // later endpoints of a kind replacing earlier ones.
            if (endpoint.getType() == 2) {
                if (endpoint.getDirection() == 0) {
                    this.txEndpoint = endpoint;
                } else {
                    this.rxEndpoint = endpoint;
                }
            } else if (endpoint.getType() == 3 && endpoint.getDirection() == 128) {
                this.interruptEndpoint = endpoint;
            } else {
                continue;
            }
            endpoint.toString();
        }
        // Only the two bulk endpoints are required; the interrupt endpoint may be absent.
        if (this.txEndpoint == null || this.rxEndpoint == null) {
            throw new IllegalArgumentException("not all endpoints found");
        }
        if (this.usbInterface != null) {
            if (this.usbManager.hasPermission(this.usbDevice)) {
                UsbDeviceConnection conn = this.usbManager.openDevice(this.usbDevice);
                if (conn == null) {
                    throw new IllegalArgumentException("UsbDeviceConnection is null");
                }
                // Claims with force set first, which detaches a kernel driver, then retries
                // without it; on double failure the connection is closed before throwing so no
                // open handle is left.
                if (conn.claimInterface(this.usbInterface, true) || conn.claimInterface(this.usbInterface, false)) {
                    this.connection = conn;
                    opened = true;
                } else {
                    conn.close();
                    throw new IllegalArgumentException("Claim Interface Fail detach kernel(false)");
                }
            } else {
                throw new IllegalArgumentException("USB Device Permission denied");
            }
        }
        this.initialized = true;
        return opened;
    }

    public boolean IsDevSet() {
        return this.usbDevice != null && this.initialized;
    }

    /**
     * size[0] is the number of bytes to read on entry and the number received on return. False
     * means the lock was busy or the transfer failed, and size is then left unchanged.
     */
    public boolean Rx(byte[] buf, int[] size) {
        if (!IsDevSet()) {
            throw new IllegalArgumentException(new String("Device is not initialed"));
        } else if (!this.lock.tryLock()) {
            return false;
        } else {
            int iRc = 0;
            try {
                iRc = this.connection.bulkTransfer(this.rxEndpoint, buf, size[0], 1000000);
            } catch (Exception e) {
                e.getMessage();
            }
            String strRc;
            // A negative count is a transfer error; the lock is released on this path and on the
            // success path alike.
            if (iRc < 0) {
                strRc = this.rxEndpoint.toString();
                this.lock.unlock();
                return false;
            }
            strRc = Integer.toString(iRc);
            for (int i = 0; i < iRc; i++) {
                String strTmp = Integer.toHexString(buf[i] & 255);
            }
            size[0] = iRc;
            this.lock.unlock();
            return true;
        }
    }

    /**
     * Splits buf into packets of the endpoint's maximum size. With len 150 and 64-byte packets it
     * sends 64 bytes at offset 0, 64 at offset 64, then 22 at offset 128 and returns true; len 0
     * sends one empty packet.
     */
    public boolean Tx(byte[] buf, int len) {
        int packetCount = len;
        int maxLen = this.txEndpoint.getMaxPacketSize();
        byte[] sendBuf = new byte[maxLen];
        if (!IsDevSet()) {
            throw new IllegalArgumentException(new String("Device is not initialed"));
        } else if (!this.lock.tryLock()) {
            return false;
        } else {
            int offset = 0;
            int sendLen = 0;
            int iRc = 0;
            // send the data in chunks of at most one packet
            while (true) {
                int offset2 = offset + maxLen;
                if (offset2 >= packetCount) {
                    sendLen = packetCount - offset;
                } else {
                    sendLen = maxLen;
                }
                // Clears bytes left from the previous chunk before the next one is copied in.
                for (int i = 0; i < maxLen; i++) {
                    sendBuf[i] = 0;
                }
                try {
                    System.arraycopy(buf, offset, sendBuf, 0, sendLen);
                    for (int i2 = 0; i2 < sendLen; i2++) {
                        Integer.toHexString(sendBuf[i2] & 255);
                    }
                    iRc = this.connection.bulkTransfer(this.txEndpoint, sendBuf, sendLen, 1000000);
                } catch (Exception e) {
                    e.getMessage();
                }
                // A failed chunk ends the call with false; chunks already sent are not undone.
                if (iRc < 0) {
                    this.txEndpoint.toString();
                    this.lock.unlock();
                    return false;
                }
                Integer.toString(iRc);
                if (offset2 >= packetCount) {
                    this.lock.unlock();
                    return true;
                }
                offset = offset2;
            }
        }
    }

    /**
     * The lock, hwType and device fields are left untouched.
     */
    private void resetState() {
        this.usbDevice = null;
        this.usbInterface = null;
        this.connection = null;
        this.txEndpoint = null;
        this.rxEndpoint = null;
        this.initialized = false;
    }

    /**
     * Only eEMPTY, eUSB and eRS232 are accepted. The lock is created here, once per instance, and
     * lives across Close and later Init calls.
     */
    public HardwareInterface(HWType eType) {
        resetState();
        switch (eType) {
            case eEMPTY:
            case eUSB:
            case eRS232:
                break;
            default:
                throw new IllegalArgumentException("Hardware Interface HWType is invalid");
        }
        this.hwType = eType;
        this.lock = new ReentrantLock();
        this.state = 0;
        this.flag = false;
    }

    public HWType getHWType() {
        return this.hwType;
    }

    /**
     * rxEndpoint is set only by Init and cleared by Close, so this is meaningful only in between;
     * the same holds for the Tx variant.
     */
    public int getMaxRxPkLength() {
        return this.rxEndpoint.getMaxPacketSize();
    }

    public int getMaxTxPkLength() {
        return this.txEndpoint.getMaxPacketSize();
    }

    /**
     * Reads the 18-byte device descriptor (GET_DESCRIPTOR, value 0x0100), then the string
     * descriptor at its serial index in the first listed language. pSerialNum gets the raw
     * UTF-16LE characters and iLength[0] their byte count, or 0 when the device declares no
     * serial.
     */
    public boolean getSerialNumber(byte[] pSerialNum, byte[] iLength) {
        byte[] pLanguageCode = new byte[2];
        byte[] descriptors = new byte[18];
        if (usbGetDesc(descriptors, 128, 6, 256, 0, new byte[64], new int[]{18})) {
            // iSerialNumber index of the device descriptor
            byte byIndex = descriptors[16];
            if (byIndex == (byte) 0) {
                iLength[0] = (byte) 0;
                return true;
            }
            boolean rc;
            byte byNewIndex;
            byte[] stringDesc = new byte[255];
            byte[] descLang = new byte[255];
            // String index 0 holds the list of supported language IDs; bytes 2 and 3 are the first
            // entry.
            rc = checkStringDescriptor(descLang, (byte) 0, 0);
            if (rc || descLang[0] != (byte) 4) {
                pLanguageCode[0] = descLang[2];
                pLanguageCode[1] = descLang[3];
            }
            if (!rc) {
                return false;
            }
            // The two language-code bytes are combined as a little-endian 16-bit value, and the
            // result is used as wIndex for the string request.
            rc = checkStringDescriptor(stringDesc, byIndex, ((pLanguageCode[1] & 255) << 8) | (pLanguageCode[0] & 255));
            if (!rc) {
                return false;
            }
            // bLength minus the 2-byte header; for example bLength 26 gives 24 bytes copied from
            // offset 2.
            byNewIndex = (byte) (stringDesc[0] - 2);
            iLength[0] = byNewIndex;
            try {
                System.arraycopy(stringDesc, 2, pSerialNum, 0, byNewIndex);
            } catch (Exception e) {
                e.getMessage();
            }
            return true;
        }
        return false;
    }

    /**
     * wValue carries descriptor type 3 in the high byte and the index in the low byte. The result
     * is true only when the transfer succeeds and byte 1 of the reply is 3, and at most 64 bytes
     * are read.
     */
    private boolean checkStringDescriptor(byte[] pDescriptor, byte byIndex, int wLangID) {
        byte[] data = new byte[64];
        return usbGetDesc(pDescriptor, 128, 6, (byIndex & 255) | 768, wLangID & 65535, data, new int[]{data.length}) ? pDescriptor[1] == (byte) 3 : false;
    }

    public Object getmDevObj() {
        return this.device;
    }

    /**
     * On success copies length[0] bytes from data into pDescriptor, where length[0] has already
     * been set by doControlTransfer to the count actually received.
     */
    public boolean usbGetDesc(byte[] pDescriptor, int type, int request, int value, int index, byte[] data, int[] length) {
        if (pDescriptor == null) {
            throw new IllegalArgumentException("getDesc parameter is invalid");
        } else if (!doControlTransfer(type, request, value, index, data, length, 1000)) {
            return false;
        } else {
            try {
                System.arraycopy(data, 0, pDescriptor, 0, length[0]);
            } catch (Exception e) {
                e.getMessage();
            }
            return true;
        }
    }

    /**
     * Overwrites length[0] with the number of bytes the device returned, so asking for 64 bytes of
     * a 26-byte string leaves 26; a negative count is reported as false.
     */
    private boolean doControlTransfer(int type, int request, int value, int index, byte[] data, int[] length, int timeout) {
        try {
            int iRc = this.connection.controlTransfer(type, request, value, index, data, length[0], 1000);
            if (iRc < 0) {
                return false;
            }
            if (iRc < length[0]) {
                length[0] = iRc;
            } else {
                length[0] = iRc;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return true;
    }
}
