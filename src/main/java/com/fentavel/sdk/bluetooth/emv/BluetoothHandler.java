/*
 * Gives app code one shared object for a card terminal reached through the native SmartPosJni
 * bridge. It covers card search, EMV, card number, track and tag reads, PIN entry, the LCD and BLE
 * payment calls, mostly by passing fixed-size buffers to the native side and turning the results
 * into hex or text. Two fields carry state between calls. tlvData is cleared by emv and filled by
 * get55Field; the TLV getters read it and query the device for a tag not found in it. track2Data
 * is cleared by searchCard, filled by the magnetic-card reads and examined by isICChip.
 */
package com.fentavel.sdk.bluetooth.emv;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.ConnectTypeEnum;
import com.fentavel.sdk.DriverManager;
import com.fentavel.sdk.Printer;
import com.fentavel.sdk.Sys;
import com.fentavel.sdk.bluetooth.BluetoothManager;
import com.fentavel.sdk.card.CardInfoEntity;
import com.fentavel.sdk.card.CardReaderTypeEnum;
import com.fentavel.sdk.pin.MagEncryptTypeEnum;
import com.fentavel.sdk.pin.PinAlgorithmMode;
import com.fentavel.sdk.pin.pinpad.PinPadManager;
import com.fentavel.sdk.util.LogUtils;
import com.fentavel.sdk.util.StringUtils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class BluetoothHandler {
    private static BluetoothHandler instance;
    private static SmartPosJni smartPosJni;
    private static BluetoothManager bluetoothManager;
    private String tlvData;
    private String track2Data;

    private BluetoothHandler() {
    }

    /**
     * Every call replaces the static native reference, even when the instance already exists; the
     * BluetoothManager is fetched only on first creation, and only when the connect type is
     * Bluetooth.
     */
    public static BluetoothHandler getInstance(SmartPosJni smartPosJni) {
        BluetoothHandler.smartPosJni = smartPosJni;
        if (instance == null) {
            synchronized (BluetoothHandler.class) {
                if (instance == null) {
                    instance = new BluetoothHandler();
                    if (Sys.getConnectType() == ConnectTypeEnum.BLUETOOTH) {
                        bluetoothManager = BluetoothManager.getInstance();
                    }
                }
            }
        }
        return instance;
    }

    public int LCDAmount(int money) {
        return smartPosJni.sdkLCDAmount(money);
    }

    @Deprecated
    public int LCDBitmapShow(String content) {
        Bitmap qrCodeBitmap = Printer.createQRCode(content, 64, 64);
        if (qrCodeBitmap == null) {
            return -1001;
        }

        byte[] bitmapBytes = convertBitmapToBytes(qrCodeBitmap);
        return smartPosJni.sdkLCDBitmapShow((byte) 0, (byte) 0, bitmapBytes.length, bitmapBytes);
    }

    public int LCDMainScreen() {
        return smartPosJni.sdkLCDMainScreen();
    }

    /**
     * The content is drawn as a 64x64 QR bitmap and sent in the band format built by
     * convertBitmapToBytes; -1001 means the bitmap could not be created.
     */
    public int LCDQRCodeShow(int timeout, String contentText) {
        Bitmap qrCodeBitmap = Printer.createQRCode(contentText, 64, 64);
        if (qrCodeBitmap == null) {
            return -1001;
        }

        byte[] bitmapBytes = convertBitmapToBytes(qrCodeBitmap);
        return smartPosJni.sdkLCDQRCodeShow(timeout, bitmapBytes.length, bitmapBytes);
    }

    /**
     * The listener goes into a static field of BluetoothManager, which blePayControl later reads.
     */
    public void addEmvListener(OnBluetoothEmvListener listener) {
        BluetoothManager.emvListener = listener;
    }

    public int blePayAirDFU() {
        return smartPosJni.sdkBlePayDFU();
    }

    public int blePayCancel() {
        return smartPosJni.sdkBlePayCancel();
    }

    public int blePayClose() {
        return smartPosJni.sdkBlePayClose();
    }

    /**
     * Null or empty input never reaches the native side. The listener is notified only if it is an
     * OnBlePayEmvListener: it gets the first resultLen bytes of the 300-byte buffer on success,
     * and null on a nonzero return.
     */
    public void blePayControl(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }

        byte[] result = new byte[300];
        int[] resultLen = new int[1];
        int ret = smartPosJni.blePayControl(data, data.length, result, resultLen);
        if (BluetoothManager.emvListener instanceof OnBlePayEmvListener) {
            byte ret1[] = null;
            if (ret == 0) {
                ret1 = Arrays.copyOf(result, resultLen[0]);
            }
            ((OnBlePayEmvListener) BluetoothManager.emvListener).onBleControl(ret1);
        }
    }

    public int blePayGetCardInfo(byte[] info, byte[] rc1) {
        return smartPosJni.blePayGetCardInfo(info, rc1);
    }

    public int blePayOpen() {
        return smartPosJni.sdkBlePayOpen();
    }

    public int blePayRequest() {
        return smartPosJni.sdkBlePayRequest();
    }

    public int blePayReset() {
        return smartPosJni.sdkBlePayReset();
    }

    /**
     * The native call takes the length before the buffer, the reverse of this method's parameters.
     */
    public int blePayTransmitData(byte[] sendBuf, int sendLen) {
        return smartPosJni.blePayTransmitData(sendLen, sendBuf);
    }

    public int cancelSearchCard() {
        return smartPosJni.sdkCancelSearch();
    }

    public int closeInputPin() {
        return smartPosJni.sdkPadClose();
    }

    /**
     * The date must be hex text that decodes to 7 bytes, for example 14 digits in yyyyMMddHHmmss
     * form. Any other length falls back to the overload that uses the current time, and that
     * overload calls back here with 14 digits. Clearing tlvData keeps the TLV getters from reading
     * data left by an earlier card.
     */
    public int emv(CardReaderTypeEnum cardMode, int timeoutSeconds, String date, int option) {
        byte[] dateBuf = StringUtils.convertHexToBytes(date);
        if (dateBuf.length != 7) {
            Log.e("Bluetooth emv", "Emv params date format error");
            return emv(cardMode, timeoutSeconds, option);
        } else {
            tlvData = null;
            return smartPosJni.sdkEmvPro(cardMode.getType(), timeoutSeconds, dateBuf, (byte) (option & 0xFF));
        }
    }

    public int emv(CardReaderTypeEnum cardMode, int timeoutSeconds, int option) {
        tlvData = null;
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return emv(cardMode, timeoutSeconds, formatter.format(date), option);
    }

    /**
     * Up to 500 bytes come back. The full hex is cached in tlvData for findTlvValue, but the value
     * returned stops at the first "9f63" found in the lower-cased text, and that prefix is itself
     * lower-case. On failure the cache is cleared and null is returned.
     */
    public String get55Field() {
        byte[] tlvBuf = new byte[500];
        int[] tlvLen = new int[1];
        int ret = smartPosJni.sdkGet55Filed((byte) 7, tlvLen, tlvBuf);
        if (ret == 0) {
            byte[] tlv = StringUtils.subByte(tlvBuf, 0, tlvLen[0]);
            tlvData = StringUtils.convertBytesToHex(tlv);
            String emvString = tlvData.toLowerCase();
            int endIndex = emvString.indexOf("9f63");
            return endIndex != -1 ? emvString.substring(0, endIndex) : tlvData;
        } else {
            tlvData = null;
        }
        return tlvData;
    }

    public String getCardHolder() {
        String name = findTlvValue("5F20");
        String asciiName = StringUtils.convertHexToASCII(name);
        return asciiName;
    }

    public String getCardNo() {
        // The native side returns the number as ASCII characters; converting bytes to hex and then
        // hex to ASCII turns them back into text.
        byte[] cardNoBuf = new byte[255];
        byte[] cardNoLen = new byte[1];
        int ret = smartPosJni.sdkGetCardNo((byte) 7, cardNoLen, cardNoBuf);
        if (ret == 0) {
            byte[] cardNo = StringUtils.subByte(cardNoBuf, 0, cardNoLen[0]);
            String cardNoString = StringUtils.convertBytesToHex(cardNo);
            String cardNoHexString = StringUtils.convertHexToASCII(cardNoString);
            return cardNoHexString;
        }
        return null;
    }

    /**
     * The raw track is encrypted by the pin pad under keyIndex into a buffer of the same length.
     * The result is mapped one byte per character through ISO-8859-1. Either step failing gives
     * null.
     */
    public String getEncrypTrackData(int keyIndex) {

        byte[] trackDataBuf = new byte[255];
        byte[] trackDataLen = new byte[1];

        int ret = smartPosJni.sdkGetTrack((byte) 7, trackDataLen, trackDataBuf);

        if (ret != 0) {
            return null;
        }

        byte[] data = StringUtils.subByte(trackDataBuf, 0, trackDataLen[0]);
        byte[] encryptTrackData = new byte[data.length];
        PinPadManager padManager = DriverManager.getInstance().getPadManager();
        int ret1 = padManager.pinPadEncryptTrackData(keyIndex, MagEncryptTypeEnum.UNION_ENCRYPT, data, (byte) data.length, encryptTrackData);

        if (ret1 != 0) {
            return null;
        }

        return new String(encryptTrackData, StandardCharsets.ISO_8859_1);
    }

    /**
     * Looks up a tag's value, as hex, in the cached TLV text. It returns null when nothing is
     * cached or on any parse exception, such as running past the end of the text. It also
     * lower-cases tlvData in place.
     */
    private String findTlvValue(String tag) {
        try {
            if (tlvData == null) {
                return null;
            }

            tlvData = tlvData.toLowerCase();
            tag = tag.toLowerCase();

            // The cached text is walked element by element, so a tag only matches at a tag
            // position; multi-byte tags and long-form lengths are followed.
            if (tlvData.contains(tag)) {
                int tagIndex = 0;
                // Each element needs at least 4 hex characters, a one-byte tag plus a length byte,
                // before it is parsed.
                while (tagIndex + 4 <= tlvData.length()) {
                    int len = 2;
                    // A first tag byte with its low five bits all set starts a multi-byte tag, and
                    // later bytes continue while bit 0x80 is set. For example, "9f10" gives 0x9f &
                    // 0x1F = 0x1F, and 0x10 ends the tag, so len is 4.
                    if ((Integer.parseInt(tlvData.substring(tagIndex, tagIndex + 2), 16) & 0x1F) == 0x1F) {
                        while ((Integer.parseInt(tlvData.substring(tagIndex + len, tagIndex + len + 2), 16) & 0x80) != 0) {
                            len += 2;
                        }
                        len += 2;
                    }
                    int startIndex = tagIndex + len;
                    String lenString = tlvData.substring(startIndex, startIndex + 2);
                    int dataLen = Integer.parseInt(lenString, 16);
                    // Long-form length: "81 9a" gives lenBytes 1 and dataLen 0x9a = 154, and
                    // startIndex moves past the extra length byte so the value is read after it.
                    if (dataLen > 0x80) {
                        int lenBytes = dataLen & 0x7F;
                        dataLen = Integer.parseInt(tlvData.substring(startIndex + 2, startIndex + 2 + 2 * lenBytes), 16);
                        startIndex += 2 * lenBytes;
                    }
                    if (tlvData.substring(tagIndex, tagIndex + len).equals(tag)) {
                        return tlvData.substring(startIndex + 2, startIndex + 2 + 2 * dataLen);
                    }
                    // The next element starts after the length field plus 2 hex characters per
                    // value byte.
                    tagIndex = startIndex + 2 + 2 * dataLen;
                }
                // When the tag is not found in the cache, the device is asked for it directly.
                return getTagValue(tag);
            } else {
                return getTagValue(tag);
            }
        } catch (Exception ex) {
            Log.e("BluetoothHandler getTlv", ex.getMessage());
        }
        return null;
    }

    public String getExpDate() {
        String value = findTlvValue("5F24");
        return value;
    }

    /**
     * In track 2 the four characters after the '=' separator are the expiry date, in YYMM form.
     * Null is returned for an empty track or one without '='.
     */
    public String getExpDate(String tk2) {

        tk2 = tk2.toLowerCase();

        if (TextUtils.isEmpty(tk2) || tk2.contains("=") == false) {
            return null;
        }

        int index = tk2.indexOf("=") + 1;

        String expDate = tk2.substring(index, index + 4);

        return expDate;
    }

    public String getIcSeq() {
        String seq = findTlvValue("5F34");
        return seq;
    }

    /**
     * track2Data is cached only when the read succeeds (result code 0), so isICChip keeps seeing
     * the earlier track after a failed read.
     */
    public CardInfoEntity getMagData() {
        CardInfoEntity cardInfoEntity = DriverManager.getInstance().getCardReadManager().getMAGCard().getMagReadData();

        if (cardInfoEntity.getResultcode() == 0) {
            track2Data = cardInfoEntity.getTk2();
        }
        return cardInfoEntity;
    }

    /**
     * On success tk2 is replaced by the encrypted bytes mapped one-to-one through ISO-8859-1,
     * while track2Data keeps the plain track. If encryption fails, a new entity carrying only the
     * error code is returned.
     */
    public CardInfoEntity getMagEncryptData(int keyIndex) {
        CardInfoEntity cardInfoEntity = DriverManager.getInstance().getCardReadManager().getMAGCard().getMagReadData();

        if (cardInfoEntity.getResultcode() == 0) {
            String tk2 = cardInfoEntity.getTk2();
            track2Data = tk2;
            byte[] trackData = track2Data.getBytes();
            PinPadManager padManager = DriverManager.getInstance().getPadManager();
            byte[] encryptTrackData = new byte[trackData.length];
            int ret1 = padManager.pinPadEncryptTrackData(keyIndex, MagEncryptTypeEnum.UNION_ENCRYPT, trackData, (byte) trackData.length, encryptTrackData);
            if (ret1 != 0) {
                cardInfoEntity = new CardInfoEntity();
                cardInfoEntity.setResultcode(ret1);
                return cardInfoEntity;
            } else {
                cardInfoEntity.setTk2(new String(encryptTrackData, StandardCharsets.ISO_8859_1));
            }
        }
        return cardInfoEntity;
    }

    /**
     * Packs the bitmap into horizontal bands 8 pixels high, with one byte per column per band. The
     * band count is the height divided by 8, rounded up, so a 64x64 QR gives 8 bands of 64 bytes
     * each.
     */
    private byte[] convertBitmapToBytes(Bitmap bitmap) {

        byte[] resultBuf = null;
        //bitmap宽度
        int bmpWidth = bitmap.getWidth();
        //bitmap高度
        int bmpHeight = bitmap.getHeight();

        ArrayList<byte[]> oneBytes = new ArrayList<byte[]>();

        StringBuffer bitString = new StringBuffer();
        int mod = bmpHeight % 8;
        int times = bmpHeight / 8;

        if (mod != 0) {
            times = times + 1;
        }

        for (int i = 0; i < times; ++i) {

            bitString.setLength(0);
            byte[] data = new byte[bmpWidth];
            int index = 0;
            for (int x = 0; x < bmpWidth; ++x) {
                for (int y = 0; y < 8; ++y) {
                    int color;
                    color = bitmap.getPixel(x, y + i * 8);
                    int r = (color >> 16) & 0xff;
                    int g = (color >> 8) & 0xff;
                    int b = color & 0xff;
                    // A pixel counts as dark (bit 1) only when all three channels are 200 or
                    // below; any brighter channel leaves it blank.
                    if (r > 200 || g > 200 || b > 200)// 浅色变为空白
                    {
                        bitString.append("0");
                    } else {
                        bitString.append("1");
                    }
                    // Reversing the 8 collected bits puts the top pixel in the least significant
                    // bit: only the top pixel dark gives "10000000", reversed "00000001", which is
                    // 0x01.
                    if (bitString.length() == 8) {
                        String abc = bitString.reverse().toString();
                        bitString.setLength(0);
                        data[index] = (byte) (Integer.parseInt(abc, 2));
                        ++index;
                    }
                }
            }
            oneBytes.add(data);
        }

        resultBuf = Printer.sysCopy(oneBytes);

        if (LogUtils.isDebug()) {
            // The debug dump puts ",0x" after each hex byte pair so the output reads like a byte
            // array literal.
            LogUtils.e("Convert bytes", StringUtils.convertBytesToHex(resultBuf).replaceAll("..", "$0 ,0x"));
        }

        return resultBuf;

    }

    /**
     * Uses the ANSI X9.8 PIN block mode.
     */
    public String getPinBlock(byte keyindex, int lenPan, String pinLimit) {
        return getPinBlock(keyindex, lenPan, pinLimit, PinAlgorithmMode.ANSI_X_9_8);
    }

    /**
     * The length limit text is passed with a trailing zero byte appended. The 8-byte PIN block
     * comes back as 16 hex characters, or null on a nonzero return.
     */
    public String getPinBlock(byte keyindex, int lenPan, String pinLimit, PinAlgorithmMode mode) {
        byte[] pinBuf = new byte[8];
        byte[] tmpPinLimit = pinLimit.getBytes();
        byte[] pinLenLimit = new byte[tmpPinLimit.length + 1];
        for (int i = 0; i < tmpPinLimit.length + 1; i++) {
            if (i == tmpPinLimit.length) {
                pinLenLimit[i] = (byte) 0;
            } else {
                pinLenLimit[i] = tmpPinLimit[i];
            }
        }

        int ret = smartPosJni.sdkPedInputPin(keyindex, pinLenLimit, mode.getModeType(), lenPan, pinBuf);

        if (ret == 0) {
            String hexBlock = StringUtils.convertBytesToHex(pinBuf);
            return hexBlock;
        } else {
            return null;
        }

    }

    /**
     * The value is read from the 300-byte array and its length from byte 0 of the 10-byte array,
     * as passed to the native call. The result is hex text, or null on a nonzero return.
     */
    public String getTagValue(String key) {
        byte[] resultBuf = new byte[10];
        byte[] resultLen = new byte[300];
        int ret = getTagValue(StringUtils.convertHexToBytes(key), resultLen, resultBuf);
        if (ret == 0) {
            byte[] buf = StringUtils.subByte(resultLen, 0, resultBuf[0]);
            String tagString = StringUtils.convertBytesToHex(buf);
            return tagString;
        } else {
            return null;
        }
    }

    public int getTagValue(byte[] tags, byte[] cardRet, byte[] cardData) {
        return smartPosJni.sdkGetTagValue(tags, cardRet, cardData);
    }

    /**
     * Hex characters 18 to 20 of the 9F10 value are its tenth byte: "01" maps to HEC and "07" to
     * MOBILE_Pay. Any other byte, a value shorter than 20 characters, or no value gives null.
     */
    public NFCCardType getNFCCardType() {

        String ntype = findTlvValue("9f10");
        LogUtils.d("9f10", ntype);

        if (ntype != null && ntype.length() >= 20) {
            ntype = ntype.substring(18, 20);
            if ("01".equals(ntype)) {
                return NFCCardType.HEC;
            } else if ("07".equals(ntype)) {
                return NFCCardType.MOBILE_Pay;
            } else {
                return null;
            }
        }

        return null;
    }

    /**
     * The track bytes are decoded with the platform default charset.
     */
    public String getTrack() {
        byte[] trackDataBuf = new byte[255];
        byte[] trackDataLen = new byte[1];

        int ret = smartPosJni.sdkGetTrack((byte) 7, trackDataLen, trackDataBuf);

        if (ret == 0) {
            byte[] trackData = StringUtils.subByte(trackDataBuf, 0, trackDataLen[0]);
            return new String(trackData);
        } else {
            return null;
        }
    }

    /**
     * In track 2 the three-digit service code follows the four-digit expiry after '='; a first
     * digit of 2 or 6 marks a chip card. For example, "=4912201" gives "201", which returns true.
     * With no cached track the result is false.
     */
    public boolean isICChip() {
        boolean ic = false;

        if (track2Data != null) {
            int index = track2Data.indexOf("=");
            if (index == -1) {
                return false;
            }
            String serviceCode = track2Data.substring(index + 5, index + 8);
            LogUtils.d("serviceCode", serviceCode);
            if (serviceCode != null && (serviceCode.startsWith("2") || serviceCode.startsWith("6"))) {
                ic = true;
            }
        }
        return ic;
    }

    /**
     * Only the low byte of the timeout reaches the device, so 300 seconds becomes 300 & 0xFF = 44.
     */
    public int searchCard(CardReaderTypeEnum cardModeType, int timeoutSeconds) {
        track2Data = null;
        byte[] cardInfo = new byte[1];
        int ret = smartPosJni.sdkSearchCard(cardModeType.getType(), (byte) 7, (byte) (timeoutSeconds & 0xFF), cardInfo);
        return ret;
    }

    @Deprecated
    public int setTag(byte tag, byte[] value) {
        return smartPosJni.sdkSetTags(tag, value);
    }

    /**
     * The PIN length bounds are clamped: minLen is raised to at least 4 and maxLen lowered to at
     * most 12 before the native call.
     */
    public int startInputPin(byte minLen, byte maxLen, int timeout, boolean isCustomerPIN) {
        if (minLen < 4) {
            minLen = 4;
        }

        if (maxLen > 12) {
            maxLen = 12;
        }

        return smartPosJni.sdkPadInputPin(minLen, maxLen, timeout, (byte) (isCustomerPIN ? 1 : 0));
    }

    /**
     * The current time in yyyyMMddHHmmss form, 14 digits, is hex-decoded into 7 bytes, the same
     * form emv passes.
     */
    public int updateClock() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        String dateString = formatter.format(date);
        byte[] dateBuf = StringUtils.convertHexToBytes(dateString);
        return smartPosJni.sdkUpdateClock(dateBuf);
    }

    /**
     * The caller must supply digits in that same 14-digit form, since they are hex-decoded as they
     * stand.
     */
    public int updateClock(String dateString) {
        byte[] dateBuf = StringUtils.convertHexToBytes(dateString);
        return smartPosJni.sdkUpdateClock(dateBuf);
    }
}
