/*
 * Passes SLE4442 memory-card operations to the native bridge on slot 0 and returns the native code
 * unchanged. Key verification and key change both check for a 3-byte key first, while the other
 * methods pass their arguments straight through. The class is a lazily created singleton that
 * keeps the bridge from its first getInstance call.
 */
package com.fentavel.sdk.card;

import com.fentavel.base.SmartPosJni;

public class SLE4442Card {
    private static SLE4442Card instance;
    private static SmartPosJni jni;

    /**
     * Every native call in this class uses this fixed slot.
     */
    private final byte slotNo = 0;

    private SLE4442Card() {
    }

    public static SLE4442Card getInstance(SmartPosJni smartPosJni) {
        if (instance == null) {
            synchronized (SLE4442Card.class) {
                if (instance == null) {
                    jni = smartPosJni;
                    instance = new SLE4442Card();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public int init() {
        return jni.sdkSle4442Init(slotNo);
    }

    /**
     * @param address 地址
     * @param len     数据长度
     * @param buff    读出的数据
     */
    public int readData(byte address, byte len, byte[] buff) {
        return jni.sdkSle4442ReadData(slotNo, address, len, buff);
    }

    public int writeData(byte address, byte len, byte[] buff) {
        return jni.sdkSle4442WriteData(slotNo, address, len, buff);
    }

    /**
     * Takes only an output buffer, with no address or length, unlike writeProtectedData.
     */
    public int readProtectedData(byte[] out) {
        return jni.sdkSle4442ReadPerso(slotNo, out);
    }

    /**
     * @param address 地址
     * @param len     数据长度
     * @param in      数据
     */
    public int writeProtectedData(byte address, byte len, byte[] in) {
        return jni.sdkSle4442WritePerso(slotNo, address, len, in);
    }

    /**
     * @param key 秘钥，3 bytes
     */
    public int verifyKey(byte[] key) {
        // A null key, or one not exactly 3 bytes long, throws a RuntimeException before any native
        // call.
        if (key == null || key.length != 3) {
            throw new RuntimeException("Illegal key, must be 3 bytes long");
        }
        return jni.sdkSle4442VerifyKey(slotNo, key);
    }

    /**
     * @param key 3 bytes
     */
    public int changeKey(byte[] key) {
        // Applies the same 3-byte check as verifyKey before the native call.
        if (key == null || key.length != 3) {
            throw new RuntimeException("Illegal key, must be 3 bytes long");
        }
        return jni.sdkSle4442ChangeKey(slotNo, key);
    }

    /**
     * Fills out through the native layer and returns its code.
     */
    public int readErrCountAndKey(byte[] out) {
        return jni.sdkSle4442ReadErrCounterAndKey(slotNo, out);
    }
}
