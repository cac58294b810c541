/*
 * Reads resident ID cards through the native bridge and turns the raw data into a UserIDCardInfo
 * with the IDUtil library. The power, halt and reset methods pass straight through and return the
 * native code. The class is a lazily created singleton holding the bridge from its first
 * getInstance call.
 */
package com.fentavel.sdk.card;

import com.ivsign.android.IDCReader.IDUtil;
import com.ivsign.android.IDCReader.UserIDCardInfo;
import com.fentavel.base.SmartPosJni;

/**
 * Description:ID卡
 */
public class IDCard {
    private static IDCard instance;
    private static SmartPosJni jni;

    private IDCard() {
    }

    public static IDCard getInstance(SmartPosJni smartPosJni) {
        if (instance == null) {
            synchronized (MagCard.class) {
                if (instance == null) {
                    instance = new IDCard();
                    jni = smartPosJni;
                }
            }
        }
        return instance;
    }

    /**
     * 获取用户身份信息
     */
    public UserIDCardInfo getIDInfo() {
        // Passes a null image path to the one-argument overload.
        return getIDInfo(null);
    }

    /**
     * 获取用户身份信息
     *
     * @param imgFilePath 照片文件路径
     * @return 用户身份信息，读取失败返回 null
     */
    public UserIDCardInfo getIDInfo(String imgFilePath) {
        UserIDCardInfo userIDCardInfo = null;
        // Raw card data is read into a 1295-byte buffer and parsed only when readData returns 0;
        // any other code gives null.
        byte[] idCardData = new byte[1295];
        if (0 == readData(idCardData)) {
            userIDCardInfo = IDUtil.getUserInfo(idCardData, imgFilePath);
        }
        return userIDCardInfo;
    }

    /**
     * 读取身份证所有数据
     *
     * @param buff 身份证阅读器中读出的二进制数据
     * @return 错误码
     */
    public int readData(byte[] buff) {
        return jni.sdkIDCardReadData(buff);
    }

    /**
     * 身份证模块 halt
     *
     * @return 错误码
     */
    public int halt() {
        return jni.sdkIDCardHalt();
    }

    /**
     * 读取身份证模块上电
     *
     * @return 错误码 0 成功, 否则失败
     */
    public int powerOn() {
        return jni.sdkIDCardPowerOn();
    }

    /**
     * 读取身份证模块下电
     *
     * @return 错误码 0 成功, 否则失败
     */
    public int powerOff() {
        return jni.sdkIDCardPowerOff();
    }

    /**
     * 读取身份证模块复位
     *
     * @return 错误码 0 成功, 否则失败
     */
    public int reset() {
        // The reset response lands in this local 50-byte buffer and is discarded, so only the code
        // is returned.
        byte[] buff = new byte[50];
        return jni.sdkIDCardReset(buff);
    }
}
