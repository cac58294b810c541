package brisato.ccid;

import brisato.hw.HWType;
import brisato.hw.HardwareInterface;

import android.hardware.usb.UsbDevice;

/**
 * Accesses a smart card reader
 */
public class Reader {
    /**
     * card power states
     */
    public static final int CCID_POWEROFF = -1;
    public static final int CCID_POWERON = 1;

    /**
     * card protocol
     */
    public static final byte CCID_PROTOCOL_T0 = 0x01;
    public static final byte CCID_PROTOCOL_T1 = 0x02;
    public static final byte CCID_PROTOCOL_NA = 0x03;

    /**
     * Card modes
     */
    public static final byte CardModeASYNC = 0x01;
    public static final byte CardModeSLE4428 = 0x03;
    public static final byte CardModeSLE4442 = 0x04;

    public static final byte SLOT_STATUS_CARD_ACTIVE = 0x00;
    public static final byte SLOT_STATUS_CARD_INACTIVE = 0x01;
    public static final byte SLOT_STATUS_CARD_ABSENT = 0x02;

    private CcidProtocol transport;
    private HardwareInterface device;
    private DescriptorProbe cardSession;
    private CcidSession session;
    private boolean opened;

    protected byte slot;
    private int productId;


    /**
     * Create reader from given <code>HardwareInterface</code>
     */
    public Reader(HardwareInterface device) {
        // The slot is set before opening because readFirmwareVersion, called during open,
        // addresses the device by slot.
        setSlot((byte) 0);
        openDevice(device);
    }

    /**
     * Create reader from given <code>HardwareInterface</code>
     */
    public Reader(HardwareInterface device, byte slot) {
        setSlot(slot);
        openDevice(device);
    }

    private int readFirmwareVersion(byte[] version) {

        // This is an 8-byte request header. The reply buffer holds 18 bytes, though only a 6- or
        // 8-byte reply is accepted below.
        byte[] packet = {0x40, (byte) 0xc7, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,};
        byte[] response = new byte[18];
        int result;

        if (!isDeviceReady()) {
            // Code 9 means the device is not ready, the same as in the public methods.
            return 9;
        }

        int[] len = new int[1];

        result = transport.writeBlock(device, slot, packet, 8, response,
                len);
        if (result == 0) {
            // Only a 6- or 8-byte reply counts as success. The two version bytes are always taken
            // from buffer positions 6 and 7.
            if (len[0] == 8 || len[0] == 6) {
                for (int k = 0; k < len[0]; k++) {
                    Integer.toHexString(response[k] & 0xff);
                }
                version[0] = response[6];
                version[1] = response[7];
            } else {
                // A reply of any other length is reported as 2, the same code used for a transport
                // failure.
                result = 2;
            }
        } else {
            Integer.toString(result);
            result = 2;
        }

        return result;
    }

    /**
     * Open a CCID reader from given {@link HardwareInterface} if the reader
     * is supported
     *
     * @param device target <code>HardwareInterface</code>, or throw {@link IllegalArgumentException}
     */
    private void openDevice(HardwareInterface device) {
        this.device = device;
        opened = false;

        // Bad input is rejected here, before any protocol objects are allocated.
        if (device == null || device.getmDevObj() == null) {
            throw new IllegalArgumentException("Hardware Interface parameter is invalid");
        }

        transport = new CcidProtocol();
        cardSession = new DescriptorProbe();
        session = new CcidSession(null, null, (byte) 96);

        HWType type = this.device.getHWType();



        byte[] intbuffer = new byte[2];
        boolean result = false;
        // Only the USB mapping (value 2) can set result to true. The empty and RS232 types and any
        // unmapped type fall through, leave result false and throw below.
        switch (getHwTypeMap()[type.ordinal()]) {
            case 1:
            case 3:
            default:
                break;
            case 2:
                UsbDevice usbDevice = (UsbDevice) this.device.getmDevObj();
                if (usbDevice.getVendorId() == 0x058f) {
                    productId = usbDevice.getProductId();
                    // The range 0x9520 to 0x9526 is inclusive. These products try the firmware
                    // query first and fall back to the descriptor check. Any other product from
                    // this vendor must answer the firmware query.
                    if (productId >= 0x9520 && productId <= 0x9526) {
                        // these products are also accepted through a device check
                        if (this.readFirmwareVersion(intbuffer) == 0) {
                            result = true;
                        } else if (DescriptorProbe.isSupportedDevice(this.device,
                                usbDevice.getProductId())) {
                            result = true;
                        }
                    } else if (this.readFirmwareVersion(intbuffer) == 0) {
                        result = true;
                    }
                }
        }

        // When the open fails, the fields are cleared and an exception is thrown, so the
        // constructor never yields a reader that is not opened.
        if (result) {
            opened = true;
        } else {
            this.device = null;
            transport = null;
            cardSession = null;
            throw new IllegalArgumentException("reader not support");
        }
    }

    private boolean isDeviceReady() {
        if (device == null) {
            return false;
        }

        if (!device.IsDevSet()) {
            return false;
        }

        return true;
    }

    private static int[] hwTypeOrdinalMap;

    /**
     * The map is built lazily on first use. Enum constants absent from it stay 0 and reach the
     * default branch. Nothing synchronizes the build, so two threads may each build an identical
     * copy.
     */
    private static int[] getHwTypeMap() {
        if (hwTypeOrdinalMap != null) {
            return hwTypeOrdinalMap;
        }
        else {
            hwTypeOrdinalMap = new int[HWType.values().length];
            try {
                hwTypeOrdinalMap[HWType.eEMPTY.ordinal()] = 1;
            } catch (NoSuchFieldError localNoSuchFieldError) {
            }
            try {
                hwTypeOrdinalMap[HWType.eRS232.ordinal()] = 3;
            } catch (NoSuchFieldError localNoSuchFieldError) {
            }
            try {
                hwTypeOrdinalMap[HWType.eUSB.ordinal()] = 2;
            } catch (NoSuchFieldError localNoSuchFieldError) {
            }
            return hwTypeOrdinalMap;
        }
    }

    /**
     * Closes the card connection and releases all acquired resources.
     */
    public int close() {

        int result;

        // Codes shared by the public methods are 9 for a device that is not ready, 4 for a reader
        // that is not opened and 8 for a null argument.
        if (!isDeviceReady()) {
            return 9;
        }

        if (!opened) {
            return 4;
        }
        // The ATR is cleared before the query. If the query fails, its code is returned and the
        // session is not released.
        cardSession.reset();
        result = transport.queryInfo(device, slot);
        if (result != 0) {
            Integer.toString(result);
            return result;
        }
        session.release();

        return result;
    }

    /**
     * Establish card connection
     * @return 1 if the card status query returns 1, otherwise 0
     */
    public int connect() {

        byte[] status;

        status = new byte[1];

        if (!isDeviceReady()) {
            return 9;
        }

        if (!opened) {
            return 9;
        }

        int result = getCardStatus(status);
        // connect returns 1 only when getCardStatus returns 1. Every other status result,
        // including error codes, ends in 0.
        if (result == 1) {
            Integer.toHexString(result);
            return result;
        }
        session.readStatus();
        session.release();
        return 0;
    }

    /**
     * Destroy all allocated resources and dereference stored objects
     */
    public void destroy() {

        // After this, device is null, so later public calls return 9 from the readiness check.
        if (cardSession != null) {
            cardSession.reset();
        }
        opened = false;
        cardSession = null;
        transport = null;
        device = null;
    }

    /**
     * Tunnels generic commands to the reader.
     *
     * @param command   the command buffer
     * @param len       the command length
     * @param response  the response buffer
     * @param resplen   the response length
     * @return 0 indicates success.
     */
    public int escape(byte[] command, int len, byte[] response,
                      int[] resplen) {

        int result;

        if (!isDeviceReady()) {
            return 9;
        }

        if (!opened) {
            return 4;
        }

        int status = session.getStatus();

        // Null arguments are checked only after the readiness and open checks, so a not-ready
        // reader returns 9 even when the arguments are null.
        if ((command == null) || (response == null) || (resplen == null)) {
            return 8;
        }

        result = transport.writeBlock(device, slot, command, len,
                response, resplen);

        return result;
    }

    /**
     * Returns the ATR of the current card in binary form.
     *
     * @return the ATR or null if there is no card inserted
     */
    public byte[] getAtr() {
        byte[] atr = null;

        if (!opened) {
            return atr;
        }
        // This returns whatever was loaded at the last successful power-on. Power-off and close
        // reset it.
        atr = cardSession.getData();
        return atr;
    }

    /**
     * Returns the ATR of the current card as a string.
     *
     * @return the ATR or null if there is no card inserted
     */
    public String getAtrString() {
        String s = null;
        if (!opened) {
            return s;
        }

        s = cardSession.getHexDump();

        return s;
    }

    /**
     * Get card current status
     * <p/>
     * <code> status </code> <p/>
     * 0:ACTIVE [Power On]
     * <p/>
     * 1:INACTIVE [Power Off Card Present]
     * <p/>
     * 2:ABSENT
     * <p/>
     *
     * @return if successful, return 0. otherwise return error
     */
    public int getCardStatus(byte[] status) {
        int statusType;
        byte[] cmdSlotStatus = new byte[1];
        byte[] usbStatus = new byte[1];

        if (!isDeviceReady()) {
            return 9;
        }

        if (!opened) {
            return 4;
        }
        if (status == null) {
            return 8;
        }
        int result = transport.sendQuery(device, slot, cmdSlotStatus,
                usbStatus);
        // result 2 is still treated as success
        if (result == 2) {
            // Status 2 from the query is folded into 0, so callers see success.
            result = 0;
        }
        session.readLength();
        // Only the low two bits select the state. A value of 3 leaves status[0] unchanged from
        // what the caller passed in.
        statusType = cmdSlotStatus[0] & 0x03;
        switch (statusType) {
            case 0:
                status[0] = SLOT_STATUS_CARD_ACTIVE;
                break;
            case 1:
                status[0] = SLOT_STATUS_CARD_INACTIVE;
                break;
            case 2:
                status[0] = SLOT_STATUS_CARD_ABSENT;
                break;
            case 3 :
            default:
                break;
        }
        return result;
    }

    /**
     * Returns the error code of the last failed APDU command
     *
     * @return the error code of the last failed APDU command
     */
    public int getCmdFailCode() {
        if (!isDeviceReady()) {
            return 9;
        }

        if (!opened) {
            return 4;
        }
        return transport.getErrorCode();
    }

    /**
     * Return current {@link HardwareInterface}
     *
     * @return null if current device has not been set
     */
    public HardwareInterface getCurrentDev() {
        return device;
    }

    /**
     * Get card current protocol
     * <p/>
     * <code> protocol </code> <p/>
     * 1:T=0 <p/>
     * 2:T=1 <p/>
     * 3:!(T=0 or T=1) <p/>
     *
     * @return if successful, return 0. otherwise return error
     */
    public int getProtocol(byte[] protocol) {
        byte[] pByte = new byte[7];
        byte[] pnLength = new byte[1];
        int[] pnBufferLen = new int[1];

        if (!isDeviceReady()) {
            return 9;
        }

        if (!opened) {
            return 4;
        }
        if (protocol == null) {
            return 8;
        }
        // The value is preset to "not available" so that an early transport error leaves a defined
        // value.
        protocol[0] = CCID_PROTOCOL_NA;

        int result = transport.sendQueryLength(device, slot, pByte,
                pnBufferLen, pnLength);
        if (result != 0) {
            return result;
        }

        // A length byte of 0 maps to T=0 and a length byte of 1 maps to T=1. Anything else stays
        // "not available".
        if (pnLength[0] == 0) {
            protocol[0] = CCID_PROTOCOL_T0;
        } else if (pnLength[0] == 1) {
            protocol[0] = CCID_PROTOCOL_T1;
        } else {
            protocol[0] = CCID_PROTOCOL_NA;
        }
        return result;
    }

    /**
     * Get current reader's SN, if the device's SN cannot be read, it will return
     * failed with error code 2.
     * <br/>Normally, please open device firstly
     *
     * @param version
     * The string of the SN
     * @param return_length
     * The length of the SN
     * @return 0 indicates success.
     */
    public int getSN(byte[] version, byte[] return_length) {
        int result;
        // The default of 2 remains when the serial read returns false or throws.
        result = 2;

        if (!isDeviceReady()) {
            return 9;
        }

        if (!opened) {
            return 4;
        }

        if (version == null || return_length == null) {
            return 8;
        }

        try {
            if (device.getSerialNumber(version, return_length))
                result = 0;
        } catch (Exception e) {
            e.getMessage();

        }
        return result;
    }


    /**
     * Card power on or power off
     *
     * @param power {@link #CCID_POWERON} or {@link #CCID_POWEROFF}
     *              <p/>
     *              <br>
     *              <strong>Please set reader before calling these functions.</strong>
     * @return if successful, return 0. otherwise return error
     */
    public int setPower(int power) {

        int result;

        byte[] Atr;
        int[] AtrLength;
        {
            Atr = new byte[64];
            AtrLength = new int[1];

            if (!isDeviceReady()) {
                return 9;
            }

            if (!opened) {
                return 4;
            }

            int nRet = 8;

            Integer.toHexString(power);

            // 1. card power on
            if (power == CCID_POWERON) {
                // Control value 0x00 is sent for power-on. The ATR is read into a 64-byte buffer,
                // and its length comes back in AtrLength[0].
                nRet = transport.sendControl(device, slot, (byte) 0x00, Atr,
                        AtrLength);

                if (0 == nRet) {
                    // 1.1 get/parse atr data
                    cardSession.load(Atr, AtrLength[0]);
                    Integer.toString(AtrLength[0]);
                    cardSession.getHexDump();

                    byte[] pData = new byte[1];
                    byte[] pnDatalen;
                    int nBufferLength = 300;
                    byte[] Buffer = new byte[nBufferLength];
                    int[] pnLength = new int[1];
                    result = 9;

                    // 2. query the reader
                    if (isDeviceReady()) {
                        byte[] packet = {0x40, 0x56, 0x00, 0x00,
                                0x00, 0x00, 0x00, 0x00,};

                        result = transport.writeBlock(device, slot, packet, 8,
                                Buffer, pnLength);
                        if (result != 0) {
                            Integer.toString(result);
                            result = 2;
                        } else {
                            // Only byte 34 of the reply is kept. It decides whether the clock
                            // parameters are sent.
                            pData[0] = Buffer[34];
                            result = 0;
                        }
                        Integer.toHexString(pData[0] & 0xff);

                    }

                    // 3. send the clock parameters if the reader answered 0x97
                    if ((result == 0) && (pData[0] == (byte) 0x97)) {
                        int nCmdLength;
                        pData = new byte[1];
                        pData[0] = cardSession.autoClock;
                        // autoClock 0 sends a 5-byte command and autoClock 1 sends a 7-byte
                        // command. Any other value sends a null buffer with length 0.
                        if (pData[0] == 0x00) {
                            pnLength = new int[1];
                            Buffer = new byte[5];
                            pnDatalen = new byte[5];
                            Buffer[0] = (byte) 0x96;
                            Buffer[1] = (byte) 0x00;
                            Buffer[2] = cardSession.voltageCode;
                            Buffer[3] = cardSession.powerCode;
                            Buffer[4] = 0x00;

                            Integer.toHexString(Buffer[0]);
                            Integer.toHexString(Buffer[1]);
                            Integer.toHexString(Buffer[2]);
                            Integer.toHexString(Buffer[3]);
                            Integer.toHexString(Buffer[4]);
                            nCmdLength = 5;
                        } else if (pData[0] == (byte) 0x01) {
                            pnLength = new int[1];
                            Buffer = new byte[7];
                            pnDatalen = new byte[7];
                            Buffer[0] = (byte) 0x96;
                            Buffer[1] = (byte) 0x00;
                            Buffer[2] = cardSession.voltageCode;
                            Buffer[3] = cardSession.featureB;
                            Buffer[4] = (byte) 0x00;
                            Buffer[5] = cardSession.featureA;
                            Buffer[6] = (byte) 0x00;

                            Integer.toHexString(Buffer[0]);
                            Integer.toHexString(Buffer[1]);
                            Integer.toHexString(Buffer[2]);
                            Integer.toHexString(Buffer[3]);
                            Integer.toHexString(Buffer[4]);
                            Integer.toHexString(Buffer[5]);
                            Integer.toHexString(Buffer[6]);
                            nCmdLength = 7;
                        } else {
                            // unknown clock mode: nothing to send
                            pnLength = new int[1];
                            Buffer = null;
                            pnDatalen = null;
                            nCmdLength = 0;
                        }

                        int r;
                        // The result of this write is not merged into nRet, so the return value
                        // reflects only the power-on step.
                        r = transport.writeBlockWithTag(device, slot, Buffer,
                                nCmdLength, pnDatalen, pnLength, pData);
                        Integer.toHexString(r);

                    }
                }
            } else if (power == CCID_POWEROFF) {
                // 4. power off card
                nRet = transport.queryInfo(device, slot);
                cardSession.reset();
            }
            // The session is released only when the power step itself returned 0.
            if (0 == nRet) {
                session.release();
            }
            return nRet;
        }
    }

    /**
     * Setups the default slot to use.
     *
     * @param slot the new default slot
     */
    public void setSlot(byte slot) {
        this.slot = slot;
    }

    /**
     * switch reader mode
     *
     * @param mode the card mode, e.g. {@link #CardModeASYNC}
     * @return 0 on success, error code on fail.
     */
    public int switchMode(byte mode) {
        int result;
        int len[] = new int[1];
        byte resp[] = new byte[16];
        byte[] f_of_d = new byte[264];
        byte[] from_to[] = new byte[1][2048];
        byte[] fw = new byte[2];
        Integer.toString(mode);
        boolean bIsCheckFlashMap;

        if (!isDeviceReady()) {
            return 9;
        }

        if (!opened) {
            return 4;
        }

        // The do-while(false) loop lets each failure break straight to the single return.
        do {
            int ret = readFirmwareVersion(fw);
            bIsCheckFlashMap = true;
            // For products in this range, a failed firmware read is tolerated. The mode is still
            // written, but the flash map step is skipped.
            if (productId >= 0x9520 && productId <= 0x9526) {
                // these products may not answer the firmware query;
                // then the flash map is not checked
                if (ret != 0) {
                    ret = 0;
                    bIsCheckFlashMap = false;
                }
            }
            if (ret != 0) {
                result = 2;
                break;
            } else {
                Integer.toHexString(fw[0]);
                Integer.toHexString(fw[0]);
            }
            byte mPacket[] = {0x40, 0x50, mode, 0x00,
                    0x00, 0x00, 0x00, 0x00};
            result = transport.writeBlock(device, slot, mPacket, 0x8,
                    resp, len);
            if (result != 0) {
                Integer.toString(result);
                result = 2;
                break;
            }
            if (!bIsCheckFlashMap) {
                break;
            }


            try {
                CardProfile profile = new CardProfile(fw, mode);
                // An unsupported profile ends here with the result of the mode write, which is 0.
                if (!profile.isSupported()) {
                    break;
                }
                if (!isDeviceReady()) {
                    break;
                }

                byte[] fByte = new byte[256];
                int mFlinfoOffset = 0;
                do {
                    for (int index = 0; index < 256; index++) {
                        fByte[index] = (byte) 0x00;
                    }
                    int copylength;
                    // The table is sent in 256-byte chunks. For example, a tableLength of 600
                    // gives chunks of 256, 256 and 88 bytes at offsets 0, 256 and 512. The 88-byte
                    // chunk is zero-padded, so 8 + 256 bytes are always sent.
                    if ((mFlinfoOffset + 256) < profile.tableLength) {
                        copylength = 256;
                    } else {
                        copylength = profile.tableLength - mFlinfoOffset;
                    }
                    System.arraycopy(profile.table, mFlinfoOffset, fByte, 0, copylength);
                    if (isDeviceReady()) {
                        int[] wLength = new int[1];
                        f_of_d[0] = 0x40;
                        f_of_d[1] = (byte) 0xc4;
                        // Here offset >> 8 is the chunk index: 0, 1, 2 and so on.
                        f_of_d[2] = (byte) (mFlinfoOffset >> 8);
                        f_of_d[3] = 0x00;
                        f_of_d[4] = 0x00;
                        f_of_d[5] = 0x00;
                        f_of_d[6] = 0x00;
                        f_of_d[7] = 0x00;
                        System.arraycopy(fByte, 0, f_of_d, 8, 256);
                        int writeResult = transport.writeBlock(device, slot, f_of_d, 8 + 256,
                                null, wLength);
                        // Write errors are ignored, and the loop goes on to the next chunk.
                        if (writeResult != 0) {
                            Integer.toString(writeResult);
                        }
                    }
                    mFlinfoOffset += 256;
                } while (!((mFlinfoOffset > profile.tableLength) || (mFlinfoOffset == profile.tableLength) || (mFlinfoOffset >= 2048)));


                byte readbuffer[] = new byte[256];
                int[] nBufferLen = new int[1];
                int readsize = 0;
                int readOffset = 0;
                do {
                    for (int index = 0; index < 256; index++) {
                        readbuffer[index] = (byte) 0x00;
                    }
                    nBufferLen[0] = 256;
                    if (!isDeviceReady()) {
                        break;
                    }
                    byte[] mPacketDataHdr = {0x40, (byte) 0xc5,
                            (byte) 0, 0x00,
                            0x00, 0x00, 0x00, 0x00,};
                    mPacketDataHdr[2] = (byte) readsize;
                    // The requested length is 256 + 10 = 266 bytes.
                    nBufferLen[0] += 10;
                    int readResult = transport.writeBlock(device, slot,
                            mPacketDataHdr, 8, readbuffer, nBufferLen);
                    if (readResult != 0) {
                        Integer.toString(readResult);
                        break;
                    }
                    for (int k = 0; k < nBufferLen[0]; k++) {
                        // Each reply is appended at readOffset into the 2048-byte array. A write
                        // past its end throws, and the catch below turns that into result 2.
                        from_to[0][readOffset + k] = readbuffer[k];
                    }
                    Integer.toString(nBufferLen[0]);
                    readsize++;
                    readOffset += nBufferLen[0];
                } while (readOffset < 2048);
            } catch (Exception e) {
                // Any exception in the flash map step sets the result to 2.
                result = 2;
                e.getMessage();
            }
        } while (false);

        return result;
    }


    /**
     * Transmits an APDU to the card
     *
     * @param command   the Command APDU buffer
     * @param len       the Command APDU length
     * @param response  the Response APDU(without Le) buffer
     * @param resplen   the response length
     * @return 0 on success, error code on fail.
     */

    public int transmit(byte[] command, int len, byte[] response,
                        int[] resplen) {

        int result;

        if (!isDeviceReady()) {
            return 9;
        }

        if (!opened) {
            return 4;
        }
        if ((command == null) || (response == null) || (resplen == null)) {
            return 8;
        }

        // Each APDU goes out with control value 0x00 and the transport's reserved field.
        result = transport.sendBlock(device, slot, (byte) 0x00,
                transport.reserved, command, len, response, resplen);

        int status = session.getStatus();

        return result;
    }
}
