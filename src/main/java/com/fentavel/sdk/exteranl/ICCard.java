/*
 * Wraps the native IC card calls behind one shared object, translating each logical channel number
 * to a hardware slot through mapSlot before every call. Status queries answer -1203 until
 * setCardType(true) enables the card, which ExternalCardManager.searchCard does. The reset and
 * APDU methods that take caller buffers read the native answer into a 300-byte temporary array and
 * then copy it out.
 */
package com.fentavel.sdk.exteranl;

import com.fentavel.base.SmartPosJni;

public class ICCard {
    private static SmartPosJni jni;
    private static ICCard instance = null;
    private boolean cardEnabled = false;

    private ICCard() {

    }

    /**
     *
     * 将逻辑卡槽号转换为底层卡槽号
     * @param channelId
     *            通道号
     * @return 底层卡槽号
     */
    private byte mapSlot(byte channelId) {
        // Channels 0 to 15 map to a reordering of slots 0 to 15; for example, 0 becomes 12 and 14
        // becomes 0.
        byte slot = channelId;
        switch (slot) {
            case 0:
                slot = 12;
                break;
            case 1:
                slot = 11;
                break;
            case 2:
                slot = 13;
                break;
            case 3:
                slot = 10;
                break;
            case 4:
                slot = 14;
                break;
            case 5:
                slot = 9;
                break;
            case 6:
                slot = 15;
                break;
            case 7:
                slot = 8;
                break;
            case 8:
                slot = 3;
                break;
            case 9:
                slot = 7;
                break;
            case 10:
                slot = 2;
                break;
            case 11:
                slot = 6;
                break;
            case 12:
                slot = 1;
                break;
            case 13:
                slot = 5;
                break;
            case 14:
                slot = 0;
                break;
            case 15:
                slot = 4;
                break;

            default:
                // Other values skip the table and are only wrapped into 0 to 15 by steps of 16: 20
                // gives 4 and -1 gives 15.
                while (slot >= 0x10) {
                    slot -= 0x10;
                }
                while (slot < 0) {
                    slot += 0x10;
                }
                break;
        }
        return slot;
    }

    /**
     * 获取卡槽状态
     *
     * @param channelId
     *            通道号
     * @return 状态码
     */
    public int getIcCardStatus(byte channelId) {
        if (cardEnabled) {
            byte slot = mapSlot(channelId);
            return jni.sdkIccGetStatusT(slot);
        } else {
            return -1203;
        }
    }

    /**
     * 卡上电复位
     *
     * @param channelId
     *            通道号
     * @param atr
     *            atr数据缓冲区
     * @param atrLen
     *            atr的返回长度
     * @return 复位状态码
     */
    public int icCardReset(byte channelId, byte[] atr, int[] atrLen) {
        byte slot = mapSlot(channelId);
        byte[] datatemp=new byte[300];
        int ret = jni.sdkIccResetT(slot, datatemp,atrLen);
        // Copies all 300 bytes, so atr must hold at least 300 or this throws
        // ArrayIndexOutOfBoundsException; atrLen is filled by the native call.
        for(int i=0;i< 300;i++) {
            atr[i] = datatemp[i];
        }
        return ret;
    }

    /**
     * 卡上电复位
     *
     * @param channelId
     *            通道号
     * @return 复位状态码
     */
    public int icCardReset(byte channelId) {
        // Runs the same reset but discards the answer and its length, returning only the status
        // code.
        byte[] data = new byte[300];
        byte slot = mapSlot(channelId); // 槽位转换
        int[] dataLen = new int[10];

        return jni.sdkIccResetT(slot, data, dataLen);
    }

    /**
     * 卡下电
     *
     * @param channelId
     *            通道号
     * @return 下电状态码
     */
    public int icCardPowerDown(byte channelId) {
        byte slot = mapSlot(channelId);
        return jni.sdkIccPowerDownT(slot);
    }

    /**
     * 加强的复位操作
     *
     * @param channelId
     *            通道号
     * @param cmd
     *            操作命令
     * @param powerOnOpt
     *            上电选项
     * @param data
     *            卡片回传数据
     * @param datalen
     *            卡片回传数据长度
     * @return 状态码
     */
    public int icCardResetExt(byte channelId, byte cmd, int powerOnOpt, byte[] data, int[] datalen) {
        byte slot = mapSlot(channelId); // 槽位转换
        byte[] datatemp=new byte[300];
        // 调用卡接口
        int ret = jni.sdkIccResetExtT(slot, cmd, powerOnOpt, datatemp, datalen);
        // As in icCardReset, data must hold at least 300 bytes; datalen is filled by the native
        // call directly.
        for(int i=0;i< 300;i++) {
            data[i] = datatemp[i];
        }
        return ret;
    }

    /**
     * 发送APDU数据，并获得卡回应
     *
     * @param channelId
     *            通道号
     * @param apduSend
     *            需要发送的APDU
     * @param apduRecv
     *            APDU回应缓冲区
     * @param apduRecvLen
     *            APDU回应长度
     * @return 状态码
     */

    public int icExchangeAPDU(byte channelId, byte[] apduSend, byte[] apduRecv, int[] apduRecvLen) {
        byte slot = mapSlot(channelId);
        byte[] datatemp=new byte[300];
        // apduSend must not be null, since its length is read here; apduRecvLen is passed straight
        // to the native call.
        int ret = jni.sdkIccExchangeAPDUT(slot, apduSend, apduSend.length, datatemp, apduRecvLen);
        // Copies apduRecv.length bytes whatever the answer length, so a buffer longer than 300
        // throws and a shorter one keeps only the first bytes.
        for(int i=0;i< apduRecv.length;i++) {
            apduRecv[i] = datatemp[i];
        }
        return ret;
    }

    /**
     * 发送APDU数据，并获得卡回应
     *
     * @param channelId
     *            通道号
     * @param apduSend
     *            需要发送的APDU
     * @return APDU回应
     */

    public byte[] icExchangeAPDU(byte channelId, byte[] apduSend) {
        byte slot = mapSlot(channelId);
        byte[]data = new byte[300];
        int[]recvLen = new int[10];
        int result = jni.sdkIccExchangeAPDUT(slot, apduSend, apduSend.length, data, recvLen);
        if (result == 0) {
            // Only recvLen[0] bytes of the answer are returned; any non-zero status returns null
            // instead of an array.
            byte[] apduRecv = new byte[recvLen[0]];
            System.arraycopy(data, 0, apduRecv, 0, apduRecv.length);
            return apduRecv;
        }
        return null;
    }

    public static ICCard getInstance(SmartPosJni smartPosJni) {
        // Replaced on each call, as in ExternalCardManager, so every caller uses the latest
        // binding.
        jni = smartPosJni;
        if (instance == null) {
            synchronized (ICCard.class) {
                if (instance == null) {
                    instance = new ICCard();
                }
            }
        }
        return instance;
    }

    /**
     * Gates getIcCardStatus; while false, the native status call is skipped.
     */
    public void setCardType(boolean cardEnabled) {
        this.cardEnabled = cardEnabled;
    }
}
