package brisato.ccid;

import brisato.hw.HardwareInterface;

/**
 * Drives an SLE4428-style card through reader escape commands. Every command is an 11-byte block
 * whose P6/P7 bytes carry the card opcode and low address byte. Methods return 0 on success, 8 for
 * bad input or a card-side refusal, and 2 for a transfer or size mismatch.
 */
public class Reader4428 extends Reader {

    /**
     * Create Reader4428 object to control 4428 card, 
     * linked to #0 slot as default.
     */
    public Reader4428(HardwareInterface interfaceLayer) throws ReaderException {
        super(interfaceLayer);
        // Mode 3 must be selected before any escape command is sent. A nonzero result means the
        // object is unusable, so construction fails instead.
        if (switchMode((byte) 3) != 0)
            throw new ReaderException("fail to switch card mode");
    }

    /**
     * Create Reader4428 object to control 4428 card, 
     * linked to specified slot.
     * 
     * @param slot the slot number.
     */
    public Reader4428(HardwareInterface interfaceLayer, byte slot) throws ReaderException {
        super(interfaceLayer, slot);
        if (switchMode((byte) 3) != 0)
            throw new ReaderException(StringUtils2.concatInt("fail to switch card mode with slot ", slot));
    }

    /**
     * Read main memory or security memory in various specified length.
     * This API is used to read 8-bit data
     */
    public int SLE4428Cmd_Read8Bits(int offset, int length, byte data[], int data_len[]) {
        // The command buffer is refilled from index 0 for every chunk, which is why idx is reset
        // at the end of the loop.
        byte cmd[] = new byte[11];
        int ret, idx;
        int send = 0;

        idx = 0;
        // The length is cleared before the null check, so callers see 0 even when the call fails.
        data_len[0] = 0;
        if (data == null) {
            ret = 8;
            return ret;
        }

        // A length of zero or less sends nothing and returns 0 with data_len at 0.
        while (length > 0) {
            // Each escape transfers at most 123 bytes. For example, 300 bytes go out as chunks of
            // 123, 123 and 54.
            if (length > 123)
                send = 123;
            else
                send = length;

            int slot_info = 0; //inField=0 || outField=8

            // Slot 0 leaves P2 as 0x82. Any other slot sets bit 3, giving 0x8A.
            if (slot == 0)
                slot_info = 0;
            else
                slot_info = 8;

            cmd[idx++] = 0x40; //P1
            cmd[idx++] = (byte) (0xffffff82 | slot_info); //P2
            cmd[idx++] = (byte) send; //P3
            cmd[idx++] = (byte) (send >> 8); //P3
            cmd[idx++] = 0x00; //P4
            cmd[idx++] = 0x00; //P4
            cmd[idx++] = 0x03; //P5
            cmd[idx++] = 0x00; //P5
            // Address bits 8-9 are folded into the opcode byte. For example, offset 0x3fd gives
            // 0x300 >> 2 = 0xC0, so P6 = 0xCE and P7 = 0xFD.
            cmd[idx++] = (byte) (0xe + ((offset & 0x300) >> 2)); //P6
            cmd[idx++] = (byte) offset; //P7
            cmd[idx++] = 0; // Fixed value
            int[] vsize = {0};
            // Every chunk is read into a temporary buffer and then copied into data at data_len,
            // so later chunks follow earlier ones.
            byte chunk[] = new byte[send];
            ret = escape(cmd, idx, chunk, vsize);
            if (ret != 0)
                return ret;
            System.arraycopy(chunk, 0, data, data_len[0], vsize[0]);
            length -= send;
            offset += send;
            data_len[0] += vsize[0];
            idx = 0;
        }
        return 0;
    }

    /**
     * Read main memory or security memory in various specified length.
     * This API is used to read 9-bit data
     */
    public int SLE4428Cmd_Read9Bits(int offset, int length, byte data1[], byte data2[],
                                    int data_len[]) {
        byte cmd[] = new byte[11];
        int idx, ret, temp_offset;
        int send = 0;
        byte data[] = null;
        int[] vsize = {0};
        data_len[0] = 0;
        if (data2 == null || data1 == null) {
            ret = 8;
            return ret;
        }
        temp_offset = offset;
        idx = 0;
        while (length > 0) {
            if (length > 123)
                send = 123;
            else
                send = length;

            int offsetByte = offset - temp_offset;

            int slot_info = 0; //inField=0 || outField=8
            if (slot == 0)
                slot_info = 0;
            else
                slot_info = 8;
            cmd[idx++] = 0x40; //P1
            cmd[idx++] = (byte) (0xffffff82 | slot_info); //P2
            // Twice the byte count is requested, because each data byte arrives paired with its
            // protection byte.
            cmd[idx++] = (byte) (send * 2); //P3
            cmd[idx++] = (byte) ((send * 2) >> 8); //P3
            cmd[idx++] = 0x01; //P4
            cmd[idx++] = 0x00; //P4
            cmd[idx++] = 0x03; //P5
            cmd[idx++] = 0x00; //P5
            // This uses the same address folding as the 8-bit read, but with base opcode 0xC.
            cmd[idx++] = (byte) (0xc + ((offset & 0x300) >> 2)); //P6
            cmd[idx++] = (byte) offset; //P7
            cmd[idx++] = 0; // Fixed value

            data = new byte[send * 2];
            ret = escape(cmd, idx, data, vsize);
            // A short reply is treated as a transfer failure (2) even when escape itself
            // succeeded.
            if (ret == 0 && vsize[0] == send * 2) {
                // each byte comes with its protection byte
                int i = 0;
                for (i = 0; i < send; i++) {
                    // Even positions hold data bytes and go to data1; odd positions hold
                    // protection bytes and go to data2. Both are filled at the running offset, so
                    // each needs room for the full requested length.
                    data1[offsetByte + i] = data[2 * i];
                    data2[offsetByte + i] = data[2 * i + 1];
                    vsize[0] = send;
                }
            } else

                ret = 2;

            if (ret != 0)
                return ret;
            length -= send;
            offset += send;
            data_len[0] += vsize[0];
            idx = 0;
        }

        for (int k = 0; k < data_len[0]; k++)
            Integer.toHexString(data1[k]);
        for (int k = 0; k < data_len[0]; k++)
            Integer.toHexString(data2[k]);
        return 0;
    }

    /**
     * Verify PSC1
     */
    public int SLE4428Cmd_Verify1stPSC(byte PSC1) {
        byte cmd[] = new byte[11];
        int ret;
        int send = 1;

        int slot_info = 0; //inField=0 || outField=8
        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;

        int i = 0;
        byte data[] = new byte[send]; //PSCFVBits

        ret = 0;

        i = 0;

        cmd[i++] = 0x40; //P1
        cmd[i++] = (byte) (0xffffff82 | slot_info); //P2
        cmd[i++] = (byte) send; //P3
        cmd[i++] = 0x00; //P3
        cmd[i++] = 0x00; //P4
        cmd[i++] = 0x01; //P4
        cmd[i++] = 0x03; //P5
        cmd[i++] = 0x00; //P5
        // P7 0xFE selects the first PSC compare, and P7 0xFF in the second method selects the
        // second one.
        cmd[i++] = (byte) 0xCD; //P6
        cmd[i++] = (byte) 0xFE; //P7
        cmd[i++] = PSC1; // Fixed value
        {
            int[] vsize = {0};
            ret = escape(cmd, i, data, vsize);
            if (ret != 0)
                ret = 8;
            else if (vsize[0] != send || data[0] != 2)
                ret = 8;
        }
        return ret;
    }

    /**
     * Verify PSC2
     */
    public int SLE4428Cmd_Verify2ndPSC(byte PSC2) {
        byte cmd[] = new byte[11];
        int ret;
        int send = 1;
        int slot_info;

        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;
        int i = 0;
        byte data[] = new byte[send]; //PSCFVBits
        ret = 0;

        i = 0;
        cmd[i++] = 0x40; //P1
        cmd[i++] = (byte) (0xffffff82 | slot_info); //P2
        cmd[i++] = (byte) send; //P3
        cmd[i++] = 0x00; //P3
        cmd[i++] = 0x00; //P4
        cmd[i++] = 0x01; //P4
        cmd[i++] = 0x03; //P5
        cmd[i++] = 0x00; //P5
        cmd[i++] = (byte) 0xCD; //P6
        cmd[i++] = (byte) 0xFF; //P7
        cmd[i++] = PSC2; // Fixed value
        {
            int[] vsize = {0};
            ret = escape(cmd, i, data, vsize);
            if (ret != 0)
                ret = 8;
            else if (vsize[0] != send || data[0] != 2)
                ret = 8;
        }
        return ret;
    }

    /**
     * Erase the error counter, and verify both PSC1 and PSC2
     */
    public int SLE4428Cmd_VerifyPSCAndEraseErrorCounter(byte PSC1, byte PSC2, int[] retries) {
        int ret;
        byte errorCounters[] = new byte[1];
        byte ErrorCounterPB[] = new byte[1];
        int bitIndex;
        int vsize[] = new int[1];
        if (retries == null)
            return 8;
        retries[0] = 0; //default

        // First read the error counter from security memory
        ret = SLE4428Cmd_Read9Bits(0x3fd, 1, errorCounters, ErrorCounterPB, vsize);
        if (ret != 0) {
            // On every failure path retries[0] is 2, and on success it stays 0.
            retries[0] = 2;
            return ret;
        }

        // The counter is scanned for its lowest set bit. If no bit is set, there are no attempts
        // left and nothing is written.
        for (bitIndex = 0; bitIndex < 8; bitIndex++)
            if ((errorCounters[0] & (1 << bitIndex)) != 0)
                break;
        if (bitIndex == 8) {
            retries[0] = 2;
            return 8;
        }

        // clear one error bit
        errorCounters[0] &= ~(1 << bitIndex);
        ret = SLE4428Cmd_WriteErrorCounter(errorCounters[0]);
        if (ret != 0) {
            retries[0] = 2;
            return ret;
        }

        // verify the PSC1
        ret = SLE4428Cmd_Verify1stPSC(PSC1);
        if (ret != 0) {
            retries[0] = 2;
            return ret;
        }

        // verify the PSC2
        ret = SLE4428Cmd_Verify2ndPSC(PSC2);

        if (ret != 0) {
            retries[0] = 2;
            return ret;
        }

        // finally, erase the error counter
        ret = SLE4428Cmd_WriteEraseWithoutPB(0x3fd, (byte) 0xff);
        if (ret != 0) {
            retries[0] = 2;
            return ret;
        }

        return 0;
    }

    /**
     * Update the main memory or protection bits and 
     * the program is checked with the memory bit 
     */
    public int SLE4428Cmd_WriteEraseWithPB(int offset, byte data) {

        int slot_info = 0; //inField=0 || outField=8
        int vsize[] = new int[1];
        int ret;
        byte cmd[] = new byte[11];
        byte resp[] = new byte[1];
        vsize[0] = 0;
        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;

        cmd[0] = 0x40; //P1
        cmd[1] = (byte) (0xffffff82 | slot_info); //P2
        cmd[2] = 0x1; //P3
        cmd[3] = 0x0; //P3
        cmd[4] = 0x0; //P4
        cmd[5] = 0x1; //P4
        cmd[6] = 0x3; //P5
        cmd[7] = 0x0; //P5
        // Write-and-erase with protection check uses base opcode 0x31. The same 0x300 address fold
        // applies.
        cmd[8] = (byte) (0x31 + ((offset & 0x300) >> 2)); //P6
        cmd[9] = (byte) offset; //P7
        cmd[10] = data; // Fixed value

        ret = escape(cmd, 11, resp, vsize);
        // Success requires a one-byte reply of at least 90. The error counter write below accepts
        // 4 or more instead.
        if (ret == 0 && vsize[0] == 1 && resp[0] >= 90)
            return 0;
        else
            return 8;
    }
    /**
     * Update the main memory or protection bits and 
     * the program is not checked with the memory bit 
     */


    public int SLE4428Cmd_WriteEraseWithoutPB(int offset, byte data) {

        int vsize[] = new int[1];
        int ret;
        byte cmd[] = new byte[11];
        byte resp[] = new byte[1];
        vsize[0] = 0;
        int slot_info = 0; //inField=0 || outField=8

        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;
        cmd[0] = 0x40; //P1
        cmd[1] = (byte) (0xffffff82 | slot_info); //P2
        cmd[2] = 0x1; //P3
        cmd[3] = 0x0; //P3
        cmd[4] = 0x0; //P4
        cmd[5] = 0x1; //P4
        cmd[6] = 0x3; //P5
        cmd[7] = 0x0; //P5
        // Base opcode 0x33 is the unchecked variant, used to reset the error counter at 0x3fd.
        cmd[8] = (byte) (0x33 + ((offset & 0x300) >> 2)); //P6
        cmd[9] = (byte) offset; //P7
        cmd[10] = data; // Fixed value

        ret = escape(cmd, 11, resp, vsize);
        if (ret == 0 && vsize[0] == 1 && resp[0] >= 90)
            return 0;
        else
            return 8;
    }

    /**
     * Write Error Counter
     */
    public int SLE4428Cmd_WriteErrorCounter(byte counters) {
        int slot_info = 0; //inField=0 || outField=8
        int vsize[] = new int[1];
        int ret;
        byte cmd[] = new byte[11];
        byte resp[] = new byte[1];
        vsize[0] = 0;
        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;
        int i = 0;
        cmd[i++] = 0x40; //P1
        cmd[i++] = (byte) (0xffffff82 | slot_info); //P2
        cmd[i++] = 0x01; //P3
        cmd[i++] = 0x00; //P3
        cmd[i++] = 0x00; //P4
        cmd[i++] = 0x01; //P4
        cmd[i++] = 0x03; //P5
        cmd[i++] = 0x00; //P5
        // The error counter address 0xfd is fixed here, with bits 8-9 already folded into 0xf2.
        cmd[i++] = (byte) 0xf2; //P6
        cmd[i++] = (byte) 0xfd; //P7
        cmd[i++] = counters; //WECByte

        ret = escape(cmd, 11, resp, vsize);
        if (ret == 0 && vsize[0] == 1 && resp[0] >= 4)
            return 0;
        else
            return 8;

    }


    /**
     * Write data (Protection Bits) to a specified 4428 offset.
     * with data comparison.
     */
    public int SLE4428Cmd_WritePBWithDataComparison(int offset, byte data) {
        int slot_info = 0; //inField=0 || outField=8
        int[] vsize = {0};
        int ret;
        byte cmd[] = new byte[11];
        byte resp[] = new byte[1];

        if (slot == 0)
            slot_info = 0;
        else
            slot_info = 8;

        cmd[0] = 0x40; //P1
        cmd[1] = (byte) (0xffffff82 | slot_info); //P2
        cmd[2] = 0x1; //P3
        cmd[3] = 0x0; //P3
        cmd[4] = 0x0; //P4
        cmd[5] = 0x1; //P4
        cmd[6] = 0x3; //P5
        cmd[7] = 0x0; //P5
        // Base opcode 0x30 writes the protection bit with data comparison.
        cmd[8] = (byte) (0x30 + ((offset & 0x300) >> 2)); //P6
        cmd[9] = (byte) offset; //P7
        cmd[10] = data; // Fixed value

        ret = escape(cmd, 11, resp, vsize);
        if (ret == 0 && vsize[0] == 1 && resp[0] >= 90)
            return 0;
        else
            return 8;
    }
}
