/*
 * Passes SLE4428 memory-card operations to the native bridge on slot 0 and returns the native code
 * unchanged. These cover init, plain and protected read and write, key verification and change,
 * and reading the error counter. The class also decodes the error-counter byte locally. It is a
 * lazily created singleton that keeps the bridge from its first getInstance call.
 */
package com.fentavel.sdk.card;

import com.fentavel.base.SmartPosJni;

public class SLE4428Card {
    private static SLE4428Card instance;
    private static SmartPosJni jni;

    /**
     * Every native call in this class uses slot 0.
     */
    private final byte slotNo = 0;

    private SLE4428Card() {
    }

    public static SLE4428Card getInstance(SmartPosJni smartPosJni) {
        if (instance == null) {
            synchronized (SLE4428Card.class) {
                if (instance == null) {
                    jni = smartPosJni;
                    instance = new SLE4428Card();
                }
            }
        }
        return instance;
    }

    public int init() {
        return jni.sdkSle4428Init(slotNo);
    }

    public int readData(int startAddr, int len, byte[] outData) {
        return jni.sdkSle4428ReadData(slotNo, startAddr, len, outData);
    }

    public int writeData(int startAddr, int len, byte[] inData) {
        return jni.sdkSle4428WriteData(slotNo, startAddr, len, inData);
    }

    public int readProtectedData(int startAddr, int len, byte[] outData) {
        return jni.sdkSle4428ReadPerso(slotNo, startAddr, len, outData);
    }

    public int writeProtectedData(int startAddr, int len, byte[] inData) {
        return jni.sdkSle4428WriteDataWithPerso(slotNo, startAddr, len, inData);
    }

    public int verifyKey(byte[] key) {
        return jni.sdkSle4428VerifyKey(slotNo, key);
    }

    /**
     * @param key 2 bytes
     */
    public int changeKey(byte[] key) {
        // A null key, or one not exactly 2 bytes long, throws a RuntimeException before the native
        // layer is called.
        if (key == null || key.length != 2) {
            throw new RuntimeException("Illegal key, must be 2 bytes long");
        }
        return jni.sdkSle4428ChangeKey(slotNo, key);
    }

    /**
     * 从最高位起统计连续为1的位数
     */
    public int parseErrorCount(byte errByte) {
        int nErrCount = 0;
        byte val = errByte;
        // Bits are tested from bit 7 downward and counting stops at the first 0. For example, 0xE5
        // (11100101) gives 3, 0x7F gives 0 and 0xFF gives 8.
        for (int i = 0; i < 8; i++) {
            if ((val >> (7 - i) & 0x01) != 0) nErrCount++;
            else break;
        }
        return nErrCount;
    }

    public int readErrCountAndKey(byte[] errCountAndKey) {
        return jni.sdkSle4428ReadErrCounterAndKey(slotNo, errCountAndKey);
    }
}
