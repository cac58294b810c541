/*
 * Wraps the native IC card calls for the user card slot and the two SAM slots. Three flags, set
 * through the card reader manager's card-type configuration, gate the slot-specific status
 * getters. When a getter's slot is off, it returns -1203 without calling the native layer. The
 * other methods reach the native layer whatever the flags are. The class is a lazily created
 * singleton that keeps the bridge from its first getInstance call.
 */
package com.fentavel.sdk.card;

import com.fentavel.base.SmartPosJni;

/**
 * Description:Ic卡操作类
 */
public class ICCard {

    private static ICCard instance;
    private static SmartPosJni jni;
    //是否开启指定槽位 默认不开启
    private boolean userCardOn = false;
    private boolean sam1On = false;
    private boolean sam2On = false;

    private ICCard() {
    }

    public static ICCard getInstance(SmartPosJni smartPosJni) {
        if (instance == null) {
            synchronized (ICCard.class) {
                if (instance == null) {
                    jni = smartPosJni;
                    instance = new ICCard();
                }
            }
        }
        return instance;
    }

    public void setSam1Enabled(boolean enabled) {
        sam1On = enabled;
    }

    public void setSam2Enabled(boolean enabled) {
        sam2On = enabled;
    }

    public void setUserCardEnabled(boolean enabled) {
        userCardOn = enabled;
    }

    /**
     * 获取卡状态，槽位未开启时返回 -1203
     * */
    public int getUserCardStatus() {
        if (userCardOn) {
            return jni.sdkIccGetStatus(CardSlotNoEnum.SDK_ICC_USERCARD.getType());
        }
        return -1203;
    }

    public int getSam1Status() {
        if (sam1On) {
            return jni.sdkIccGetStatus(CardSlotNoEnum.SDK_ICC_SAM1.getType());
        }
        return -1203;
    }

    public int getSam2Status() {
        if (sam2On) {
            return jni.sdkIccGetStatus(CardSlotNoEnum.SDK_ICC_SAM2.getType());
        }
        return -1203;
    }

    /**
     * 获取卡片状态
     */
    public int getIcCardStatus(CardSlotNoEnum slotNo) {
        // Unlike the three status getters above, this one ignores the enable flags.
        return jni.sdkIccGetStatus(slotNo.getType());
    }

    /**
     * 卡复位
     */
    public int icCardReset(CardSlotNoEnum slotNo) {
        // The ATR and its length are written into these local buffers and then dropped; use the
        // three-argument overload to read them.
        byte[] atr = new byte[512];
        int[] atr_len = new int[10];
        return jni.sdkIccReset(slotNo.getType(), atr, atr_len);
    }

    public int icCardReset(CardSlotNoEnum slotNo, byte[] atr, int[] atr_len) {
        return jni.sdkIccReset(slotNo.getType(), atr, atr_len);
    }

    /**
     * 自定义卡片复位
     */
    public int icCardResetExt(CardSlotNoEnum slotNo, byte volt, int fi_di, byte[] atr, int[] lenOut) {
        return jni.sdkIccResetExt(slotNo.getType(), volt, fi_di, atr, lenOut);
    }

    /**
     * ic卡下电
     */
    public int icCardPowerDown(CardSlotNoEnum slotNo) {
        return jni.sdkIccPowerDown(slotNo.getType());
    }

    /**
     * apdu数据交换
     */
    public byte[] icExchangeAPDU(CardSlotNoEnum slotNo, byte[] sendApdu) {
        // The native layer writes the response into this 300-byte buffer and its length into
        // lenOut[0]. On success exactly that many bytes are copied out, so a length of 2 gives a
        // 2-byte array, and lenOut[0] must not exceed 300. Any nonzero code returns null, and the
        // code itself is not passed back.
        byte[] outData = new byte[300];
        int[] lenOut = new int[10];
        int ret = jni.sdkIccExchangeAPDU(slotNo.getType(), sendApdu, sendApdu.length, outData, lenOut);
        if (ret == 0) {
            byte[] rspData = new byte[lenOut[0]];
            System.arraycopy(outData, 0, rspData, 0, lenOut[0]);
            return rspData;
        }
        return null;
    }

    /**
     * The caller supplies the output buffers, and the native return code is passed back unchanged.
     */
    public int icExchangeAPDU(CardSlotNoEnum slotNo, byte[] sendApdu, byte[] outData, int[] lenOut) {
        return jni.sdkIccExchangeAPDU(slotNo.getType(), sendApdu, sendApdu.length, outData, lenOut);
    }

    public int setIccApduTimeOut(int timeout) {
        return jni.sdkSetIccApduTimeOut(timeout);
    }
}
