/*
 * Drives the magnetic stripe reader through the native bridge: opening it, polling for a swipe,
 * clearing its buffer and reading the three tracks. Track reads return a CardInfoEntity whose
 * result code is always set, while its track, card-number and expiry fields are filled only on
 * success. getMagReadData also runs the native parser to extract the card number and expiry date.
 * The enabled flag, set from the card reader manager's card-type configuration, gates
 * getBrushStatus only. The class is a lazily created singleton, like the other card classes.
 */
package com.fentavel.sdk.card;

import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.util.StringUtils;

/**
 * Description:磁卡操作类
 */
public class MagCard {
    private static MagCard instance;
    private static SmartPosJni jni;
    /**
     * Off by default; only getBrushStatus checks it.
     */
    private boolean enabled = false;

    private MagCard() {
    }

    public static MagCard getInstance(SmartPosJni smartPosJni) {
        if (instance == null) {
            synchronized (MagCard.class) {
                if (instance == null) {
                    jni = smartPosJni;
                    instance = new MagCard();
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 打开磁卡
     */
    public int magCardOpen() {
        // If the first open fails, the reader is closed and opened once more, and the code from
        // that second attempt is returned whatever it is.
        int ret = jni.sdkMagOpen();
        if (ret != 0) {
            jni.sdkMagClose();
            ret = jni.sdkMagOpen();
        }
        return ret;
    }

    /**
     * 关闭磁卡
     */
    public void magCardClose() {
        jni.sdkMagClose();
    }

    /**
     * 查询磁卡刷卡状态
     */
    public int isMagBrush() {
        // Not gated by the enabled flag, unlike getBrushStatus.
        return jni.sdkMagIfBrush();
    }

    /**
     * 查询刷卡状态，未开启时返回 -1103
     */
    public int getBrushStatus() {
        // When disabled, returns -1103 without calling the native layer.
        if (enabled) {
            return jni.sdkMagIfBrush();
        }
        return -1103;
    }

    /**
     * 清除读卡器缓存数据
     */
    public int magClearData() {
        return jni.sdkMagClearData();
    }

    /**
     * 获取磁道信息
     */
    public CardInfoEntity getMagTrackData() {
        // Each track gets a 300-byte buffer; the length buffers are filled by the native call and
        // are not read here.
        byte[] track1 = new byte[300];
        byte[] track2 = new byte[300];
        byte[] track3 = new byte[300];
        byte[] track1Len = new byte[10];
        byte[] track2Len = new byte[10];
        byte[] track3Len = new byte[10];
        int result = jni.sdkMagReadData(track1Len, track1, track2Len, track2, track3Len, track3);
        CardInfoEntity mCardInfoEntity = new CardInfoEntity();
        // On a nonzero read code the entity carries only that code and no track data.
        if (result == 0) {
            mCardInfoEntity.setTk1(StringUtils.byteToString(track1));
            mCardInfoEntity.setTk2(StringUtils.byteToString(track2));
            mCardInfoEntity.setTk3(StringUtils.byteToString(track3));
            mCardInfoEntity.setResultcode(result);
            return mCardInfoEntity;
        }
        mCardInfoEntity.setResultcode(result);
        return mCardInfoEntity;
    }

    /**
     * 获取磁卡信息
     */
    public CardInfoEntity getMagReadData() {
        byte[] track1 = new byte[300];
        byte[] track2 = new byte[300];
        byte[] track3 = new byte[300];
        byte[] track1Len = new byte[10];
        byte[] track2Len = new byte[10];
        byte[] track3Len = new byte[10];
        byte[] date = new byte[5];
        byte[] cardNo = new byte[20];
        int result = jni.sdkMagReadData(track1Len, track1, track2Len, track2, track3Len, track3);
        CardInfoEntity mCardInfoEntity = new CardInfoEntity();
        // The result code reports the first step that fails: the read code if reading fails,
        // otherwise the parse code. Fields are filled only when both codes are 0.
        if (result == 0) {
            int pinfo = getMagCardParseInfo(track1, track2, track3, date, cardNo);
            if (pinfo == 0) {
                mCardInfoEntity.setCardNo(StringUtils.byteToString(cardNo));
                mCardInfoEntity.setTk1(StringUtils.byteToString(track1));
                mCardInfoEntity.setTk2(StringUtils.byteToString(track2));
                mCardInfoEntity.setTk3(StringUtils.byteToString(track3));
                mCardInfoEntity.setExpiredDate(StringUtils.byteToString(date));
                mCardInfoEntity.setResultcode(pinfo);
                return mCardInfoEntity;
            } else {
                mCardInfoEntity.setResultcode(pinfo);
                return mCardInfoEntity;
            }

        } else {
            mCardInfoEntity.setResultcode(result);
            return mCardInfoEntity;

        }
    }

    /**
     * 读取磁卡时，进行信息解析，指获取磁卡卡号和有效期
     *
     * @param track1     磁道1数据
     * @param track2     磁道2数据
     * @param track3     磁道3数据
     * @param date[5]    信用卡有效期
     * @param cardNO[20] 信用卡卡号
     * @return 成功 0，否则失败
     */
    public int getMagCardParseInfo(byte[] track1, byte[] track2, byte[] track3, byte[] date, byte[] cardNO) {
        int result = 0;
        byte[] outcard = new byte[20];
        byte[] outdate = new byte[5];
        // The native parser writes into local buffers, and their first 20 and 5 bytes are copied
        // even when parsing fails. cardNO therefore needs at least 20 bytes and date at least 5.
        result = jni.sdkMagParseData(track1, track2, track3, outcard, outdate);
        for (int i = 0; i < 20; i++) {
            cardNO[i] = outcard[i];
        }
        for (int i = 0; i < 5; i++) {
            date[i] = outdate[i];
        }
        return result;
    }
}
