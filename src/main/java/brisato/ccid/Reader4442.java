package brisato.ccid;

import brisato.hw.HardwareInterface;

/**
 * Drives an SLE4442-style card in reader mode 4. It uses the same 11-byte escape layout as the
 * 4428 reader, but P2 has base 0x80. Returns 0 on success, 8 for bad input or a card refusal, and
 * 2 for a transfer or size error.
 */
public class Reader4442 extends Reader {

    /**
     * Create Reader4442 object to control 4442 card,
     * linked to #0 slot as default.
     */
    public Reader4442(HardwareInterface interfaceLayer) throws ReaderException {
        super(interfaceLayer);
        if (switchMode((byte) 4) != 0)
            throw new ReaderException("fail to switch card mode");
    }

    /**
     * Create Reader4442 object to control 4442 card,
     * linked to specified slot.
     *
     * @param slot the slot number.
     */
    public Reader4442(HardwareInterface interfaceLayer, int slot) throws ReaderException {
        // The int slot is narrowed to a byte here, while the error message keeps the int value.
        super(interfaceLayer, (byte) slot);
        if (switchMode((byte) 4) != 0)
            throw new ReaderException(StringUtils2.concatInt("fail to switch card mode with slot ", slot));
    }

    /**
     * Compare a verification data byte at the specified address.
     */
    public int SLE4442CmdCompareVerificationData(byte bAddr, byte byData) {
        byte cmd[] = new byte[11];
        byte respond[] = new byte[1];
        // The reply size is pre-set to 1 and also supplies P3, the expected reply length.
        int[] dwRetLen = {1};
        int ret = 0;
        int slot_info = 0; // If the card is inField then slot_number = 0 else slot_number = 8
        // Only verification bytes 0-3 are addressable. Because bAddr is a signed byte, negative
        // values pass this check.
        if (bAddr > 3)
            return 8;
        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;
        cmd[0] = 0x40; //P1
        cmd[1] = (byte) (0xffffff80 | slot_info); //P2
        cmd[2] = (byte) dwRetLen[0]; //P3
        cmd[3] = 0x00; //P3
        cmd[4] = 0x00; //P4
        cmd[5] = 0x01; //P4
        cmd[6] = 0x03; //P5
        cmd[7] = 0x00; //P5
        cmd[8] = 0x33; //P6
        cmd[9] = bAddr; //P7
        cmd[10] = byData; // Fixed value
        ret = escape(cmd, 11, respond, dwRetLen);
        if (ret != 0 || dwRetLen[0] != 1)
            return 2;
        // A reply of 2 is read as a card refusal and returned as 8. Any other single-byte reply
        // counts as success.
        if (respond[0] == 2)
            return 8;
        return 0;
    }


    /**
     * Read the protection bits from protection memory.
     */
    public int SLE4442CmdReadProtectionMemory(byte bLen, byte[] pbData, int[] pdLen) {

        byte cmd[] = new byte[11];
        int ret;
        byte len = 0;
        int[] dwRetLen = new int[1];
        int slot_info = 0;
        len = bLen;
        // At most 4 bytes are read, and the length is also capped by the caller's buffer. A byte
        // value of 0x80 or above is negative and passes this check but fails the zero test only
        // when it is 0.
        if (len > 4) {
            return 8; //too large buffer size
        }

        if (len == 0 || pdLen == null || pbData == null) {
            return 8;
        }
        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;
        if (pbData.length < len) {
            return 8;
        }
        cmd[0] = 0x40; //P1
        cmd[1] = (byte) (0xffffff80 | slot_info); //P2
        cmd[2] = len; //P3
        cmd[3] = 0x00; //P3
        cmd[4] = 0x00; //P4
        cmd[5] = 0x00; //P4
        cmd[6] = 0x03; //P5
        cmd[7] = 0x00; //P5
        cmd[8] = 0x34; //P6
        cmd[9] = 0x00; //P7
        cmd[10] = 0x00; // Fixed value
        // On failure, pdLen is left untouched.
        ret = escape(cmd, 11, pbData, dwRetLen);
        if (ret != 0) {
            ret = 2;
        } else {
            pdLen[0] = dwRetLen[0];
        }
        return ret;
    }

    /**
     * Read the security memory 
     */
    public int SLE4442CmdReadSecurityMemory(byte bLen, byte[] pbData, int[] pdLen) {
        byte cmd[] = new byte[11];
        int ret;
        byte len = 0;
        int[] dwRetLen = new int[1];
        int slot_info = 0;

        len = bLen;

        if (len > 4) {
            return 8; //too large buffer size
        }

        if (len == 0 || pdLen == null || pbData == null) {
            return 8;
        }
        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;
        if (pbData.length < len) {
            return 8;
        }
        cmd[0] = 0x40; //P1
        cmd[1] = (byte) (0xffffff80 | slot_info); //P2
        cmd[2] = len; //P3
        cmd[3] = 0x00; //P3
        cmd[4] = 0x00; //P4
        cmd[5] = 0x00; //P4
        cmd[6] = 0x03; //P5
        cmd[7] = 0x00; //P5
        // Apart from P6, this is identical to the protection memory read (0x31 here versus 0x34).
        cmd[8] = 0x31; //P6
        cmd[9] = 0x00; //P7
        cmd[10] = 0x00; // Fixed value
        ret = escape(cmd, 11, pbData, dwRetLen);
        if (ret != 0) {
            ret = 2;
        } else {
            pdLen[0] = dwRetLen[0];
        }
        return ret;
    }

    /**
     * Update the contents of security memory with the proper and correct value.
     */
    public int SLE4442CmdUpdateSecurityMemory(byte bAddr, byte byData) {

        byte cmd[] = new byte[11];
        byte respond[] = new byte[1];
        int[] dwRetLen = {1};
        int ret = 0;
        int slot_info = 0; // If the card is inField then slot_number = 0 else slot_number = 8
        if (bAddr > 3)
            return 8;
        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;
        cmd[0] = 0x40; //P1
        cmd[1] = (byte) (0xffffff80 | slot_info); //P2
        cmd[2] = (byte) dwRetLen[0]; //P3
        cmd[3] = 0x00; //P3
        cmd[4] = 0x00; //P4
        cmd[5] = 0x01; //P4
        cmd[6] = 0x03; //P5
        cmd[7] = 0x00; //P5
        cmd[8] = 0x39; //P6
        cmd[9] = bAddr; //P7
        cmd[10] = byData; // Fixed value
        ret = escape(cmd, 11, respond, dwRetLen);
        if (ret != 0 || dwRetLen[0] != 1)
            return 2;
        if (respond[0] == 2)
            return 8;
        return 0;
    }


    /**
     * Write data to the protection memory.
     */
    public int SLE4442CmdWriteProtectionMemory(byte bAddr, byte byData) {
        byte cmd[] = new byte[11];
        byte respond[] = new byte[1];
        int[] dwRetLen = {1};
        int ret = 0;
        int slot_info = 0; // If the card is inField then slot_number = 0 else slot_number = 8
        // Protection memory covers addresses 0-31, and this guard is subject to the same
        // signed-byte rule.
        if (bAddr > 31)
            return 8;
        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;
        cmd[0] = 0x40; //P1
        cmd[1] = (byte) (0xffffff80 | slot_info); //P2
        cmd[2] = (byte) dwRetLen[0]; //P3
        cmd[3] = 0x00; //P3
        cmd[4] = 0x00; //P4
        cmd[5] = 0x01; //P4
        cmd[6] = 0x03; //P5
        cmd[7] = 0x00; //P5
        cmd[8] = 0x3C; //P6
        cmd[9] = bAddr; //P7
        cmd[10] = byData; // Fixed value
        ret = escape(cmd, 11, respond, dwRetLen);
        if (ret != 0 || dwRetLen[0] != 1)
            return 2;
        if (respond[0] == 2)
            return 8;
        return 0;
    }


    /**
     * Read the main memory of the 4442 card
     * from a specified offset.
     */
    public int SLE4442Cmd_ReadMainMemory(byte offset, byte length, byte[] data, int[] data_len) {
        byte cmd[] = new byte[11];
        int[] vsize = new int[1];
        int ret;
        int slot_info = 0;
        // The bound is meant to keep offset+length within 256 bytes. Because offset and length are
        // signed bytes, values of 0x80 or above turn negative here.
        if (((int) length) <= 255 - ((int) offset) + 1) {

            if (data_len == null || data == null)
                return 8;
            // The full length must fit in data before anything is sent.
            if (data.length < length)
                return 8;
            vsize[0] = 0;
            if (slot == 0)
                slot_info = 0;
            else
                slot_info = 8;
            cmd[0] = 0x40; //P1
            cmd[1] = (byte) (0xffffff80 | slot_info); //P2
            cmd[2] = (byte) length; //P3
            cmd[3] = 0x00; //P3
            cmd[4] = 0x00; //P4
            cmd[5] = 0x00; //P4
            cmd[6] = 0x03; //P5
            cmd[7] = 0x00; //P5
            cmd[8] = 0x30; //P6
            cmd[9] = offset; //P7
            cmd[10] = 0x00; // Fixed value
            ret = escape(cmd, 11, data, vsize);
            if (ret == 0)
                data_len[0] = vsize[0];
            else
                return 2;

        } else
            return 8;
        return 0;
    }


    /**
     * Update the main memory of the 4442 card
     * at a specified offset.
     */
    public int SLE4442Cmd_UpdateMainMemory(byte offset, byte data) {
        byte cmd[] = new byte[11];
        byte respond[] = new byte[1];
        int[] dwRetLen = {1};
        int ret = 0;
        int slot_info = 0; // If the card is inField then slot_number = 0 else slot_number = 8
        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;
        cmd[0] = 0x40; //P1
        cmd[1] = (byte) (0xffffff80 | slot_info); //P2
        cmd[2] = (byte) dwRetLen[0]; //P3
        cmd[3] = 0x00; //P3
        cmd[4] = 0x00; //P4
        cmd[5] = 0x01; //P4
        cmd[6] = 0x03; //P5
        cmd[7] = 0x00; //P5
        // No address range check is made. Any byte offset is sent as-is with opcode 0x38.
        cmd[8] = 0x38; //P6
        cmd[9] = offset; //P7
        cmd[10] = data; // Fixed value
        ret = escape(cmd, 11, respond, dwRetLen);
        if (ret != 0 || dwRetLen[0] != 1)
            return 2;
        if (respond[0] == 2)
            return 8;
        return 0;
    }
}
