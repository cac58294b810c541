/*
 * Drives a fingerprint module through native calls, framing each command as a hex packet with a
 * length field and an additive checksum, sending it and parsing the reply. Query methods run their
 * packet on the caller's thread with a 20-byte reply buffer, while the others queue packets on a
 * shared single-thread executor through CommandTask, which calls back into runCommands.
 * sendCommands reads the command code from the first packet, gives the last reply (or every reply,
 * for image packets) to parseResponse, and results reach callers as a Result or through the
 * listener. The enrollment index and count, the image buffer and the received-packet count are
 * shared between the sending and the parsing of a batch.
 */
package com.fentavel.sdk.fingerprint;

import brisato.ccid.StringUtils2;
import androidx.datastore.preferences.protobuf.a_2;

import android.util.Log;

import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.DriverManager;
import com.fentavel.sdk.util.LogUtils;
import com.fentavel.sdk.util.PowerHelper;
import com.fentavel.sdk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

class FingerprintDevice {
    private static final String TAG = "Fingerprint";
    /**
     * Per-receive wait in seconds; sendCommands multiplies it by 1000 for each receive, so a batch
     * of n commands can wait up to n times this long.
     */
    private int timeoutSeconds = 3;
    /**
     * Single-thread executor from DriverManager, so queued batches run one at a time in submission
     * order, and a batch queued while a reply is being parsed runs only after the current batch
     * ends.
     */
    private final ExecutorService executor;
    /**
     * Number of image packets downloadImage requests; parseResponse treats the image as complete
     * when receivedCount reaches it.
     */
    private int totalPackets = 40;
    // fpCount表示当前接收第几包
    private int receivedCount = 0;
    /**
     * Collects image packet hex across replies; only downloadImage clears it.
     */
    private StringBuffer imageBuffer;
    private static FingerprintDevice instance;
    private FingerprintListener listener;
    /**
     * Template index taken from an outgoing packet or a reply and reused when the reply is parsed;
     * lastParam holds the count byte of an enrollment packet.
     */
    private int lastIndex = 0;
    private int lastParam = 0;
    /**
     * Set only by the first getInstance call; later calls ignore their argument.
     */
    private static SmartPosJni smartPosJni;

    public static FingerprintDevice getInstance(SmartPosJni s) {
        if (instance == null) {
            synchronized (FingerprintDevice.class) {
                if (instance == null) {
                    smartPosJni = s;
                    instance = new FingerprintDevice();
                }
            }
        }
        return instance;
    }

    private FingerprintDevice() {
        imageBuffer = new StringBuffer();
        executor = DriverManager.getInstance().getSingleThreadExecutor();
    }

    /**
     * Open
     */
    public int open() {
        // Z91 devices open by device path; all others call sdkFingerOpen.
        if (PowerHelper.isZ91()) {
            return smartPosJni.sdkFingerOpenNew("/dev/arafp0");
        } else {
            return smartPosJni.sdkFingerOpen();
        }
    }

    /**
     * Close
     */
    public int close() {
        return smartPosJni.sdkFingerClose();
    }

    /**
     * Send
     */
    public int send(byte[] data, int length) {
        return smartPosJni.sdkFingerSend(data, length);
    }

    /**
     * Receive
     */
    public int receive(byte[] buffer, int length, int timeoutMillis) {
        return smartPosJni.sdkFingerRecv(buffer, length, timeoutMillis);
    }

    /**
     * Frames data with tag 01 and the ffffffff address; every public command is built through
     * here.
     */
    private String buildCommand(String data) {
        return buildAddressedPacket("01", data);
    }

    private String buildAddressedPacket(String tag, String data) {
        return buildPacket("ffffffff", tag, data);
    }

    /**
     * Length is the data byte count plus 2 for the checksum, e.g. data "76" gives 1 + 2 = 3,
     * written "0003". The checksum is the byte sum of tag, length and data, so for that packet
     * 0x01 + 0x00 + 0x03 + 0x76 = 0x7a, written "007a".
     */
    private String buildPacket(String addr, String tag, String data) {
        //buildPacket函数：组包，拼包
        StringBuffer packet = a_2.w("ef01", addr, tag);
        //获取数据的长度
        String len = toHex4(data.length() / 2 + 2);
        //长度+数据
        packet.append(len).append(data);
        String checksum = computeChecksum(tag, len, data);
        packet.append(checksum);
        return packet.toString();
    }

    /**
     * Left-pads to four hex digits, e.g. 3 gives "0003"; a value needing more than four digits
     * keeps only its first four.
     */
    private String toHex4(int value) {
        String s = Integer.toHexString(value);
        int length = s.length();
        StringBuilder sb;
        if (length > 4) {
            return s.substring(0, 4);
        } else {
            sb = new StringBuilder();
            for (int i = 0; i < 4 - length; i++) {
                sb.append("0");
            }
            sb.append(s);
            return sb.toString();
        }

    }

    /**
     * Gives exactly two digits only for 0 to 255; larger values give three or more and negatives
     * give eight, which shifts every later field of the packet.
     */
    private String toPaddedHex(int value) {
        if (value < 16) {
            return "0" + Integer.toHexString(value);
        } else {
            return Integer.toHexString(value);
        }
    }

    /**
     * Sums the three strings as consecutive hex byte pairs, so each needs an even number of
     * digits; the sum is left-padded to four digits, e.g. 0x7a gives "007a".
     */
    private String computeChecksum(String data1, String data2, String data3) {
        String dataHex = StringUtils2.concat3(data1, data2, data3);
        int checksum = 0;
        for (int i = 0; i < dataHex.length(); i += 2) {
            checksum += Integer.parseInt(dataHex.substring(i, i + 2), 16);
        }
        String s = Integer.toHexString(checksum);
        int length = s.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4 - length; i++) {
            sb.append("0");
        }
        sb.append(s);
        return sb.toString();
    }

    /**
     * The status is the byte at hex offset 18, right after the two-byte length at offset 14. A
     * negative receive code is returned unchanged and a null or short reply gives 1, so only a
     * reply whose status byte is 0 yields 0.
     */
    private int parseStatus(int ret, String resp) {
        if (ret < 0) {
            return ret;
        }
        if (resp != null && resp.length() > 22) {
            String statusHex = resp.substring(18, 20);
            int status = Integer.parseInt(statusHex, 16);
            return status;
        }
        return 1;
    }

    /**
     * Big-endian value of bytes 10 and 11 (hex 20 to 24), e.g. "0012" gives 18; 0 for a null or
     * short reply.
     */
    private int parseWord(String resp) {
        int value;
        if (resp != null) {
            if (resp.length() > 22) {
                value = Integer.parseInt(resp.substring(20, 24), 16);
                return value;
            }
        }
        value = 0;
        return value;
    }

    /**
     * Same field as parseWord, but -1 marks a missing reply so it cannot be mistaken for index 0.
     */
    private int parseWordOrMinusOne(String resp) {
        int value;
        if (resp != null) {
            if (resp.length() > 22) {
                value = Integer.parseInt(resp.substring(20, 24), 16);
                return value;
            }
        }
        value = -1;
        return value;
    }

    /**
     * Big-endian value of bytes 12 and 13 (hex 24 to 28); 0 for a null or short reply.
     */
    private int parseDataLength(String resp) {
        int value;
        if (resp != null) {
            if (resp.length() > 22) {
                value = Integer.parseInt(resp.substring(24, 28), 16);
                return value;
            }
        }
        value = 0;
        return value;
    }

    /**
     * Same field as parseWord, but it needs more than 24 hex characters, so a reply ending right
     * after that field gives 0.
     */
    private int parseWordChecked(String resp) {
        int value;
        if (resp != null) {
            if (resp.length() > 24) {
                value = Integer.parseInt(resp.substring(20, 24), 16);
                return value;
            }
        }
        value = 0;
        return value;
    }

    /**
     * Returns the body after the status byte. The length field includes the status byte and the
     * 2 checksum bytes, so 3 bytes are dropped from it, starting at hex offset 20.
     */
    private String extractPayload(String resp) {
        String payload;
        if (resp != null) {
            if (resp.length() > 22) {
                String lengthHex = resp.substring(14, 18);
                int length = Integer.parseInt(lengthHex, 16);
                // For length 0x0005 this takes (5 - 3) * 2 = 4 hex characters from offset 20, i.e.
                // bytes 10 and 11.
                payload = resp.substring(20, ((length - 3) * 2) + 20);
                return payload;
            }
        }
        payload = null;
        return payload;
    }

    /**
     * The start skips the 12-character header, the 2-character tag and the 4-character length of
     * the last header found, so the status byte comes first; null when there is no header.
     */
    private String extractImageData(String resp) {
        String data;
        if (resp.contains("ef01ffffffff")) {
            int start = resp.lastIndexOf("ef01ffffffff") + 12 + 2 + 4;
            data = StringUtils2.substringTrimmed(resp, -4, start);
        } else {
            data = null;
        }
        return data;
    }

    /**
     * Finds where the last framed packet in a raw reply ends. lengthStart / 2 is the byte index of
     * the length field, which counts every byte after itself, so the end is that index + 2 +
     * length; a header at byte 0 with length 0x0005 gives 7 + 2 + 5 = 14. Without a header it
     * returns 0 and sendCommands keeps no bytes.
     */
    private int findPayloadOffset(byte[] data) {
        int offset = 0;
        String hex = StringUtils.convertBytesToHex(data);
        if (hex.contains("ef01ffffffff")) {
            int headerEnd = hex.lastIndexOf("ef01ffffffff") + 12;
            int lengthStart = headerEnd + 2;
            String lengthHex = hex.substring(lengthStart, lengthStart + 4);
            int length = Integer.parseInt(lengthHex, 16);
            offset = (lengthStart / 2) + 2 + length;
        }
        return offset;
    }

    /**
     * Runs synchronously on the caller's thread with the 20-byte reply buffer.
     */
    private Result execute(String[] cmd) {
        return executeCommands(cmd, 0);
    }

    /**
     * Queues the batch; its result reaches callers only through listener callbacks.
     */
    private void executeAsync(String[] cmd) {
        submit(cmd, 0);
    }

    private void submit(String[] cmd, int type) {
        executor.execute(new CommandTask(this, cmd, type));
    }

    /**
     * Type picks the reply buffer: 1 for image packets (2350 bytes), 0 for short replies (20
     * bytes), anything else 500 bytes trimmed to the framed packet. One buffer serves every
     * command of the batch, and this method does not clear it between receives.
     */
    private Result sendCommands(String[] commands, int type) {
        Result result;
        // Returned when the last command never reaches parseResponse, for example after an
        // exception.
        result = new Result(25, null);
        StringBuffer sb = new StringBuffer();
        byte[] received;
        int errStatus = 0;
        try {
            if (type == 1) {
                received = new byte[2350];
            } else if (type == 0) {
                received = new byte[20];
            } else {
                received = new byte[500];
            }

            byte cmdType = 0;
            int size = commands.length;
            for (int i = 0; i < size; i++) {
                String hexCmd = commands[i];
                // Counts commands from 1; it is not an error code.
                errStatus++;
                String finalHexCmd = hexCmd;
                LogUtils.d(TAG, "Fingerprint send cmd => " + finalHexCmd);
                byte[] byteCmd = StringUtils.convertHexToBytes(finalHexCmd);
                // The code is byte 9, the first data byte after the nine-byte header, taken from
                // the first packet only, since later packets in a batch carry raw feature data.
                if (errStatus == 1) {
                    cmdType = byteCmd[9];
                    // For 0x73 (enrollFinger) byte 12 is the index and byte 11 the count; for 0x74
                    // (selectTemplate) byte 10 is the index. parseResponse reports these saved
                    // fields for those codes.
                    if (cmdType == 115) {
                        lastIndex = byteCmd[12];
                        lastParam = byteCmd[11];
                    }
                    if (cmdType == 116) {
                        lastIndex = byteCmd[10];
                    }
                }
                int send = send(byteCmd, byteCmd.length);
                LogUtils.d(TAG, "Fingerprint send iRet = " + send);
                // Only the reply to the current command is kept, so in a two-packet batch just the
                // second reply is parsed.
                sb.setLength(0);
                int iRet = receive(received, received.length, timeoutSeconds * 1000);
                LogUtils.d(TAG, "Fingerprint recv iRet[" + errStatus + "] = " + iRet);
                LogUtils.d(TAG, "Fingerprint recv <= " + StringUtils.convertBytesToHex(received));
                if (iRet > 0) {
                    // Copies the whole buffer rather than iRet bytes, so a 20-byte buffer always
                    // yields 40 hex characters.
                    int len = received.length;
                    if (len == 500) {
                        len = findPayloadOffset(received);
                    }
                    byte[] data = new byte[len];
                    System.arraycopy(received, 0, data, 0, len);
                    sb.append(StringUtils.convertBytesToHex(data));
                }
                // Image packets (code 10) are parsed one by one; any other batch is parsed once
                // after its last command, under the first command's code.
                if (cmdType == 10 || errStatus == commands.length) {
                    String resp = sb.toString();
                    result = parseResponse(iRet, cmdType, resp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Fingerprint", "Send data fail: " + e.getMessage());
            // An exception in an image batch, such as a missing packet failing the substring in
            // parseResponse, stops the remaining packets and reports the last result's error (25
            // unless a parse set another) with no image.
            if (type == 1 && result.error != 0) {
                notifyImageComplete(result.error, (byte[]) null);
            }
        }
        return result;

    }

    /**
     * Builds a Result from the reply by command code and fires the matching callback; an unknown
     * code yields Result(25).
     */
    private Result parseResponse(int iRet, byte cmdType, String resp) {
        Result result;
        byte[] emptyData = new byte[0];
        List<Integer> emptyList = new ArrayList<>();
        result = new Result(25);
        String s;
        switch (cmdType) {
            case 10:
                //处理数据充包
                receivedCount++;
                s = resp.substring(18, 4626);
                LogUtils.d(TAG, "fpCount: " + receivedCount);
                // The image is converted and delivered only with the last packet.
                if (receivedCount == totalPackets) {
                    imageBuffer.append(s);
                    byte[] image = StringUtils.convertHexToBytes(imageBuffer.toString());
                    result = new Result(0, image);
                    notifyImageComplete(0, image);
                } else {
                    imageBuffer.append(s);
                }
                break;
            case 113: {
                int parsedStatus = parseStatus(iRet, resp);
                if (parsedStatus == 0) {
                    // Success queues the 40-packet download, which runs after this batch because
                    // the executor has one thread; any other status goes to onGetImageComplete
                    // with no image.
                    downloadImage();
                } else {
                    notifyImageComplete(parsedStatus, (byte[]) null);
                }
                result = new Result(parsedStatus);
                break;
            }
            case 116: {
                int parsedStatus = parseStatus(iRet, resp);
                // The index comes from byte 10 of the sent packet, saved in sendCommands.
                int index = lastIndex;
                int confirm = parseWordChecked(resp);
                result = new Result(parsedStatus, index, confirm, emptyData);
                dispatchResult(result);
                break;
            }
            default: {
                switch (cmdType) {
                    case 98: {
                        int parsedStatus = parseStatus(iRet, resp);
                        // Code 98 is sent with type -1, so this reply comes from the 500-byte
                        // buffer trimmed by findPayloadOffset.
                        byte[] template = StringUtils.convertHexToBytes(extractImageData(resp));
                        result = new Result(parsedStatus, template);
                        notifyIsoFeature(parsedStatus, template);
                        break;
                    }
                    case 30: {
                        int parsedStatus = parseStatus(iRet, resp);
                        List<Integer> validIndexes = parseIdList(resp);
                        result = new Result(parsedStatus, validIndexes);
                        break;
                    }
                    default: {
                        switch (cmdType) {
                            case 100: {
                                int parsedStatus = parseStatus(iRet, resp);
                                int downloadStatus = parseWordChecked(resp);
                                result = new Result(parsedStatus, -1, downloadStatus, emptyData);
                                dispatchResult(result);
                                break;
                            }
                            case 101:
                            case 117:
                            case 124: {
                                // These replies carry an index in bytes 10 and 11, saved to
                                // lastIndex (-1 when missing), and a length in bytes 12 and 13.
                                lastIndex = parseWordOrMinusOne(resp);
                                int parsedStatus = parseStatus(iRet, resp);
                                int downloadStatus = lastIndex;
                                int length = parseDataLength(resp);
                                result = new Result(parsedStatus, downloadStatus, length, emptyData);
                                dispatchResult(result);
                                break;
                            }
                            case 119:
                            case 120: {
                                int parsedStatus = parseStatus(iRet, resp);
                                result = new Result(parsedStatus);
                                break;
                            }
                            case 121: {
                                int parsedStatus = parseStatus(iRet, resp);
                                result = new Result(parsedStatus);
                                break;
                            }
                            case 123: {
                                int parsedStatus = parseStatus(iRet, resp);
                                int confirm = parseWordChecked(resp);
                                result = new Result(parsedStatus, -1, confirm, emptyData);
                                dispatchResult(result);
                                break;
                            }
                            default:
                                switch (cmdType) {
                                    case 114: {
                                        int parsedStatus = parseStatus(iRet, resp);
                                        byte[] template = StringUtils.convertHexToBytes(extractImageData(resp));
                                        result = new Result(parsedStatus, template);
                                        notifyFeature(parsedStatus, template);
                                        break;
                                    }
                                    case 115: {
                                        int parsedStatus = parseStatus(iRet, resp);
                                        int index = lastIndex;
                                        // Reports 3 minus the count byte sent by enrollFinger,
                                        // e.g. count 1 gives 2.
                                        int current = 3 - lastParam;
                                        result = new Result(parsedStatus, index, current, emptyData);
                                        notifyEnrollmentProgress(lastIndex, 3 - lastParam, parsedStatus);
                                        break;
                                    }
                                    case 118: {
                                        int parsedStatus = parseStatus(iRet, resp);
                                        int count = parseWord(resp);
                                        result = new Result(parsedStatus, count, -1, emptyData);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Read at each receive, so it also affects queued batches that have not yet run.
     */
    public void setTimeout(int seconds) {
        timeoutSeconds = seconds;
    }

    public void setListener(FingerprintListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    /**
     * Sends code 0x76 alone; parseResponse returns the count from bytes 10 and 11 of the reply.
     */
    public Result queryTemplateCount() {
        String[] commands = new String[1];
        int code = 0x76;
        commands[0] = this.buildCommand(toPaddedHex(code));
        return this.execute(commands);
    }

    /**
     * Data is 0x79, 00 and the index as one byte; indexes above 255 widen the field. The reply
     * gives only a status.
     */
    public Result queryTemplate(int index) {
        String[] commands = new String[1];
        int code = 0x79;
        String head = toPaddedHex(code);
        String separator = "00";
        String indexHex = toPaddedHex(index);
        commands[0] = this.buildCommand(head + separator + indexHex);
        return this.execute(commands);
    }

    /**
     * parseIdList turns the reply payload into the indexes whose bits are set.
     */
    public Result listTemplateIds() {
        StringBuilder sb = new StringBuilder();
        String s = toPaddedHex(0x1e);
        String suffix = "00";
        String[] commands = new String[]{this.buildCommand(StringUtils2.appendPairToString(sb, s, suffix))};
        return this.execute(commands);
    }

    /**
     * Code 0x78 (120) yields only the status.
     */
    public Result getStatus() {
        String[] commands = new String[1];
        int code = 0x78;
        String codeHex = toPaddedHex(code);
        commands[0] = this.buildCommand(codeHex);
        return this.execute(commands);
    }

    /**
     * Data bytes are 0x73, timeout * 5, count and index, which sendCommands reads back from bytes
     * 11 and 12 of the packet. Timeouts above 51 exceed 255 and widen the field.
     */
    public void enrollFinger(int index, int count, int timeout) {
        String data = toPaddedHex(0x73) + toPaddedHex(timeout * 5) + toPaddedHex(count) + toPaddedHex(
                index);
        String[] commands = new String[]{this.buildCommand(data)};
        this.executeAsync(commands);
    }

    /**
     * The index is data byte 10, where sendCommands reads it back for the reply.
     */
    public void selectTemplate(int index, int timeout) {
        String data = toPaddedHex(0x74) + toPaddedHex(index) + toPaddedHex(timeout * 5);
        String[] commands = new String[]{this.buildCommand(data)};
        this.executeAsync(commands);
    }

    public void storeTemplate(int timeout) {
        String data = toPaddedHex(0x75) + toPaddedHex(timeout * 5);
        String[] commands = new String[]{this.buildCommand(data)};
        this.executeAsync(commands);
    }

    /**
     * Code 0x71 (113): a reply status of 0 starts the image download in parseResponse.
     */
    public void removeTemplate(int timeout) {
        String data = toPaddedHex(0x71) + "00" + toPaddedHex(timeout * 5);
        String[] commands = new String[]{this.buildCommand(data)};
        this.executeAsync(commands);
    }

    /**
     * Uses the 500-byte reply buffer; code 0x62 (98) sends the reply data to onGetImageISOFeature.
     */
    public void deleteTemplate(int timeout) {
        String data = toPaddedHex(0x62) + toPaddedHex(timeout * 5);
        String[] commands = new String[]{this.buildCommand(data)};
        this.submit(commands, -1);
    }

    /**
     * Same path as deleteTemplate, but code 0x72 (114) sends the reply data to onGetImageFeature.
     */
    public void requestIsoFeature(int timeout) {
        String data = toPaddedHex(0x72) + toPaddedHex(timeout * 5);
        String[] commands = new String[]{this.buildCommand(data)};
        this.submit(commands, -1);
    }

    /**
     * Sends code 0x7C and then the feature bytes as a second framed packet; only the second reply
     * is parsed, under code 0x7C.
     */
    public void verifyFeature(byte[] feature) {
        if (feature == null) {
            throw new RuntimeException("Error feature data");
        } else {
            String codeHex = toPaddedHex(0x7C);
            String featureHex = StringUtils.convertBytesToHex(feature);
            String codeCommand = buildCommand(codeHex);
            String featureCommand = buildCommand(featureHex);
            String[] commands = new String[]{codeCommand, featureCommand};
            this.executeAsync(commands);
        }
    }

    /**
     * Code 0x65 followed by the feature packet; the index in the reply becomes lastIndex and is
     * dispatched.
     */
    public void uploadFeature(byte[] feature) {
        String codeCommand;
        if (feature == null) {
            throw new RuntimeException("Error feature data");
        }

        String[] commands = new String[2];
        codeCommand = buildCommand(toPaddedHex(0x65));
        String featureCommand = buildCommand(StringUtils.convertBytesToHex(feature));
        commands[0] = codeCommand;
        commands[1] = featureCommand;
        this.executeAsync(commands);
    }

    /**
     * Code 0x64 followed by the feature packet; the reply word from bytes 10 and 11 is dispatched
     * with index -1.
     */
    public void uploadTemplate(byte[] feature) {
        String[] commands;
        if (feature == null) {
            throw new RuntimeException("Error feature data");
        } else {
            String codeCommand = buildCommand(toPaddedHex(0x64));
            String featureCommand = buildCommand(StringUtils.convertBytesToHex(feature));
            commands = new String[2];
            commands[0] = codeCommand;
            commands[1] = featureCommand;
            this.executeAsync(commands);
        }
    }

    /**
     * Code 0x7B followed by the feature packet; the reply word from bytes 10 and 11 is dispatched
     * with index -1.
     */
    public void identifyFeature(byte[] feature) {
        if (feature == null) {
            throw new RuntimeException("Error feature data");
        } else {
            String[] commands = new String[2];
            String codeCommand = this.buildCommand(this.toPaddedHex(0x7B));
            String featureCommand = this.buildCommand(StringUtils.convertBytesToHex(feature));
            commands[0] = codeCommand;
            commands[1] = featureCommand;
            this.executeAsync(commands);
        }
    }

    private Result executeCommands(String[] commands, int type) {
        return sendCommands(commands, type);
    }

    private String extractVerifiedPayload(String resp) {
        String payload;
        String verified;
        if (resp != null) {
            if (resp.length() > 22) {
                String checksum = resp.substring(resp.length() - 4);
                String tag = resp.substring(12, 14);
                String lengthHex = resp.substring(14, 18);
                payload = resp.substring(18, (Integer.parseInt(lengthHex, 16) - 2) * 2 + 18);
                if (checksum.equalsIgnoreCase(this.computeChecksum(tag, lengthHex, payload))) {
                    verified = payload;
                } else {
                    verified = "";
                }
                return verified;
            }
        }

        verified = "";
        return verified;
    }

    private String decodeVerifiedPayload(String resp) {
        String decoded;
        if (resp != null) {
            if (resp.length() > 22) {
                String checksum = resp.substring(resp.length() - 4);
                String tag = resp.substring(12, 14);
                String lengthHex = resp.substring(14, 18);
                String payload = resp.substring(18, (Integer.parseInt(lengthHex, 16) - 2) * 2 + 18);
                if (checksum.equalsIgnoreCase(this.computeChecksum(tag, lengthHex, payload))) {
                    decoded = StringUtils2.concat(tag, payload);
                } else {
                    decoded = "";
                }

                return decoded;
            }
        }

        decoded = "";
        return decoded;
    }

    /**
     * Each set bit of the payload is an index, least significant bit first: byte 0 = 0x05 and byte
     * 1 = 0x01 give 0, 2 and 8.
     */
    private List<Integer> parseIdList(String resp) {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        byte[] bitmap = StringUtils.convertHexToBytes(this.extractPayload(resp));
        if (bitmap == null) {
            return ids;
        }

        for (int byteIndex = 0; byteIndex < bitmap.length; ++byteIndex) {
            for (int bit = 0; bit < 8; ++bit) {
                if ((bitmap[byteIndex] >> bit & 1) == 1) {
                    ids.add(byteIndex * 8 + bit);
                }
            }
        }

        return ids;
    }

    /**
     * Resets the buffer and counter before queuing, so a new download drops any partial image; one
     * request per packet number from 0 goes out as a single type 1 batch.
     */
    private void downloadImage() {
        this.imageBuffer.setLength(0);
        this.receivedCount = 0;
        String[] commands = new String[this.totalPackets];
        for (int packet = 0; packet < this.totalPackets; ++packet) {
            commands[packet] = this.buildDataPacket(this.toPaddedHex(packet));
        }

        this.submit(commands, 1);
    }

    private String buildDataPacket(String packetHex) {
        return this.buildCommand(a_2.t(new StringBuilder(), this.toPaddedHex(10), "04", packetHex));
    }

    private String buildUploadImageCommand() {
        StringBuilder sb = new StringBuilder();
        String code = this.toPaddedHex(10);
        String suffix = "02";
        String command = this.buildCommand(StringUtils2.appendPairToString(sb, code, suffix));
        LogUtils.d("Fingerprint", "mPosFingerprintUploadImg:" + command);
        return command;
    }

    public void removeListener(FingerprintListener listener) {
        this.listener = null;
    }

    /**
     * Callbacks run on the thread that parsed the reply: the executor for queued batches, the
     * caller for execute.
     */
    public void notifyFeature(int status, byte[] data) {
        if (this.listener != null) {
            this.listener.onGetImageFeature(status, data);
        }
    }

    public void notifyIsoFeature(int status, byte[] data) {
        if (this.listener != null) {
            this.listener.onGetImageISOFeature(status, data);
        }
    }

    public void notifyImageComplete(int status, byte[] data) {
        if (this.listener != null) {
            this.listener.onGetImageComplete(status, data);
        }
    }

    private void notifyEnrollmentProgress(int index, int remaining, int status) {
        if (this.listener != null) {
            this.listener.onEnrollmentProgress(index, remaining, status);
        }
    }

    /**
     * Status 0 goes to onAuthenticationSucceeded with the Result's two int fields, anything else
     * to onAuthenticationFailed; with no listener nothing happens. The listener is read once, so a
     * clearListener during the call does not null it halfway.
     */
    public void dispatchResult(Result result) {
        FingerprintListener listener = this.listener;

        if (listener != null) {
            int error = result.error;

            if (error == 0) {
                listener.onAuthenticationSucceeded(result.arg1, result.arg2);
            } else {
                listener.onAuthenticationFailed(error);
            }
        }
    }

    /**
     * Data is 0x77, index, 00 and param; code 0x77 (119) yields only the status.
     */
    public Result matchFeatures(int index, int param) {
        String head = toPaddedHex(0x77) + toPaddedHex(index);
        String separator = "00";
        String paramHex = toPaddedHex(param);
        String[] commands = new String[]{this.buildCommand(head + separator + paramHex)};
        return this.execute(commands);
    }


    /**
     * Entry point for CommandTask; runs the batch on the executor thread with the task's reply
     * buffer type.
     */
    public static Result runCommands(FingerprintDevice device, String[] commands, int type) {
        return device.executeCommands(commands, type);
    }
}
