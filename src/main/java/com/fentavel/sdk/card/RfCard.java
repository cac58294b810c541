package com.fentavel.sdk.card;

import com.fentavel.base.SmartPosJni;

/**
 * Description:非接卡操作类
 */
public class RfCard {
    /**
     * Contactless reader singleton. The enabled flag only gates rfSearchCardIfEnabled.
     */
    private static RfCard instance;
    private static SmartPosJni jni;
    private boolean enabled = false;

    private RfCard() {
    }

    public static RfCard getInstance(SmartPosJni smartPosJni) {
        if (instance == null) {
            synchronized (RfCard.class) {
                if (instance == null) {
                    jni = smartPosJni;
                    instance = new RfCard();
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 非接读卡器寻卡操作
     *
     * @param rfType  寻卡类型
     * @param inData  输入数据
     * @param outData 输出数据
     * @return 错误码 0 成功, 否则失败
     */
    public int rfSearchCard(byte rfType, byte[] inData, byte[] outData) {
        // The FID and UID lengths and the UID buffer are local here; the caller receives only
        // outData and the code.
        int ret = -1;
        byte[] lenFidOut = new byte[1];
        byte[] lenUidOut = new byte[1];
        byte[] uuidOut = new byte[300];
        ret = jni.sdkRfSearchCard(rfType, inData, lenFidOut, outData, lenUidOut, uuidOut);
        if (ret == 0) {
            if (lenFidOut[0] < 0) {
                lenFidOut[0] = 0;
            }
            if (lenUidOut[0] < 0) {
                lenUidOut[0] = 0;
            }
        }
        return ret;
    }

    public int rfSearchCard(byte rfType, byte[] inData, byte[] lenFidOut, byte[] outData, byte[] lenUidOut, byte[] uuidOut) {
        return jni.sdkRfSearchCard(rfType, inData, lenFidOut, outData, lenUidOut, uuidOut);
    }

    /**
     * 非接读卡器寻卡操作，未开启时返回 -1303
     *
     * @param rfType  寻卡类型
     * @param inData  输入数据
     * @param outData 输出数据
     * @return 错误码 0 成功, 否则失败
     */
    public int rfSearchCardIfEnabled(byte rfType, byte[] inData, byte[] lenFidOut, byte[] outData, byte[] lenUidOut, byte[] uuidOut) {
        // When disabled, this returns -1303 without a hardware call. On success, length bytes read
        // as negative (Java bytes above 127) are set to 0.
        if (enabled) {
            int ret = -1;
            ret = jni.sdkRfSearchCard(rfType, inData, lenFidOut, outData, lenUidOut, uuidOut);
            if (ret == 0) {
                if (lenFidOut[0] < 0) {
                    lenFidOut[0] = 0;
                }
                if (lenUidOut[0] < 0) {
                    lenUidOut[0] = 0;
                }
            }
            return ret;
        }
        return -1303;
    }


    /**
     * 获取非接卡卡号
     *
     * @param uid[10] UID
     * @return 错误码 0 成功, 否则失败
     */
    public int getIDCardUid(byte[] uid) {
        int ret = -1;
        byte[] lenOut = new byte[10];
        // Ten bytes are copied into uid even on failure, so uid needs at least 10 entries.
        ret = jni.sdkIDCardUid(lenOut);
        for (int i = 0; i < 10; i++) {
            uid[i] = lenOut[i];
        }
        return ret;
    }

    /**
     * 获取非接卡类型ID
     *
     * @param uid[10] 类型输出
     * @return 错误码 0 成功, 否则失败
     */
    public int getRfCardType(byte[] uid) {
        int ret = -1;
        byte[] lenOut = new byte[10];
        // Ten bytes are copied into the output even on failure, so it needs at least 10 entries.
        ret = jni.sdkCardType(lenOut);
        for (int i = 0; i < 10; i++) {
            uid[i] = lenOut[i];
        }
        return ret;
    }

    /**
     * 非接上电
     */
    public int rfCardPowerOn() {
        int ret = -1;
        ret = jni.sdkRfPowerOn();
        return ret;
    }

    /**
     * 移卡
     */
    public int rfCardMoveCard() {
        int ret = -1;
        ret = jni.sdkRfMoveCard();
        return ret;
    }

    /**
     * 非接卡下电
     */
    public int rfCardPowerDown() {
        int ret = -1;
        ret = jni.sdkRfPowerDown();
        return ret;
    }

    /**
     * 非接卡apdu
     *
     * @param inData 交互数据
     * @return 交互返回数据，失败返回 null
     */
    public byte[] rfExchangeAPDU(byte[] inData) {
        int ret = -1;
        // The response may be up to 500 bytes. On return 0, exactly lenOut[0] bytes are returned;
        // any other code gives null. inData must be non-null.
        byte[] rspData = new byte[500];
        int[] lenOut = new int[10];
        ret = jni.sdkRfExchangeAPDU(inData, inData.length, rspData, lenOut);
        if (ret == 0) {
            byte[] rsp = new byte[lenOut[0]];
            System.arraycopy(rspData, 0, rsp, 0, lenOut[0]);
            return rsp;
        }
        return null;
    }

    public int rfReset() {
        int ret = -1;
        // The 300-byte reset response is discarded; only the code is returned.
        byte[] rspData = new byte[300];
        int[] lenOut = new int[10];
        ret = jni.sdkRfCpuReset(lenOut, rspData);
        return ret;
    }

    public int rfReset(byte[] rspData, int[] lenOut) {
        return jni.sdkRfCpuReset(lenOut, rspData);
    }

    public int rfExchangeAPDU(byte[] inData, byte[] outData, int[] lenOut) {
        return jni.sdkRfExchangeAPDU(inData, inData.length, outData, lenOut);
    }


    /**
     * ntag获取版本信息
     *
     * @param outData 输出数据
     * @return 错误码 0 成功, 否则失败
     */
    public int ntagVersion(byte[] outData) {
        int ret = -1;
        ret = jni.sdkNtagVersion(outData);
        return ret;
    }

    /**
     * ntag读数据
     *
     * @param from    起始 page
     * @param to      结束 page
     * @param outData 输出数据
     * @return 错误码 0 成功, 否则失败
     */
    public int ntagFastRead(byte from, byte to, byte[] outData) {
        int ret = -1;
        ret = jni.sdkNtagFastRead(from, to, outData);
        return ret;
    }

    /**
     * ntag写数据
     *
     * @param page  ntag page 编号
     * @param inBuf 输入数据
     * @return 错误码 0 成功, 否则失败
     */
    public int ntagFastWrite(byte page, byte[] inBuf) {
        int ret = -1;
        ret = jni.sdkNtagFastWrite(page, inBuf);
        return ret;
    }

    /**
     * ntag读计数
     *
     * @param outData 计数输出数据
     * @return 错误码 0 成功, 否则失败
     */
    public int ntagReadCnt(byte[] outData) {
        int ret = -1;
        ret = jni.sdkNtagReadCnt(outData);
        return ret;
    }

    /**
     * ntag修改密码
     *
     * @param inBuf KEY
     * @return 错误码 0 成功, 否则失败
     */
    public int ntagChangeKey(byte[] inBuf) {
        int ret = -1;
        ret = jni.sdkNtagChangeKey(inBuf);
        return ret;
    }

    /**
     * ntag密钥保护设置
     *
     * @param mode 数据保护类型
     * @param page ntag page 编号
     * @return 错误码 0 成功, 否则失败
     */
    public int ntagKeyProtect(byte mode, byte page) {
        int ret = -1;
        ret = jni.sdkNtagKeyProtect(mode, page);
        return ret;
    }

    /**
     * ntag验证密码
     *
     * @param inData 密码
     * @return 错误码 0 成功, 否则失败
     */
    public int sdkNtagVerifyKey(byte[] inData) {
        int ret = -1;
        ret = jni.sdkNtagVerifyKey(inData);
        return ret;
    }


    /**
     * MF PLUS 卡Switch Level
     *
     * @param level  级别
     * @param outBuf 输出数据
     * @return 错误码 0 成功, 否则失败
     */
    public int mFPlusCommitPerso(byte level, byte[] outBuf) {
        // Despite the method name, this issues the switch-level command.
        int ret = -1;
        ret = jni.sdkMfPlusSwitchLevel(level, outBuf);
        return ret;
    }

    /**
     * MF PLUS 卡验证密钥
     *
     * @param inBuf 密钥
     * @return 错误码 0 成功, 否则失败
     */
    public int mFPlusFirstAuthen(byte[] inBuf, byte[] outBuff) {
        int ret = -1;
        ret = jni.sdkMfPlusFirstAuthen(inBuf, outBuff);
        return ret;
    }

    /**
     * MF PLUS 卡写数据
     *
     * @param pkg     命令包
     * @param pLen    写数据块长度
     * @param pkgData 写入数据
     * @return 错误码 0 成功, 否则失败
     */
    public int mFPlusL3Write(byte[] pkg, byte pLen, byte[] pkgData) {
        int ret = -1;
        ret = jni.sdkMfPlusL3Write(pkg, pLen, pkgData);
        return ret;
    }

    /**
     * MF PLUS 卡读数据
     *
     * @param pkg     命令包
     * @param pLen    读取数据块数，每块16字节
     * @param pkgData 读取数据输出
     * @return 错误码 0 成功, 否则失败
     */
    public int mFPlusL3Read(byte[] pkg, byte pLen, byte[] pkgData) {
        int ret = -1;
        // The read size is pLen times 16. For example, pLen 2 reads 32 bytes, so pkgData needs at
        // least 32 entries. pLen is a signed byte, so values above 127 make len negative and the
        // array allocation throws.
        int len = pLen * 16;
        byte[] readBuf = new byte[len];
        ret = jni.sdkMfPlusL3Read(pkg, pLen, readBuf);
        for (int i = 0; i < len; i++) {
            pkgData[i] = readBuf[i];
        }
        return ret;
    }

    /**
     * MF PLUS 卡写个人信息
     *
     * @param pkg 个人信息数据
     * @return 错误码 0 成功, 否则失败
     */
    public int mFPlusWritePerso(byte[] pkg) {
        int ret = -1;
        ret = jni.sdkMfPlusWritePerso(pkg);
        return ret;
    }

    /**
     * MF PLUS 卡提交个人信息
     *
     * @return 错误码 0 成功, 否则失败
     */
    public int mFPlusCommitPerso() {
        int ret = -1;
        ret = jni.sdkMfPlusCommitPerso();
        return ret;
    }

    /**
     * MF M1 卡验证密钥
     *
     * @param block_num 块位置
     * @param key_type  密钥类型
     * @param key_val   密钥
     * @return 错误码 0 成功, 否则失败
     */
    public int m1VerifyKey(byte block_num, byte key_type, byte[] key_val) {
        int ret = -1;
        // The key length is passed as a byte taken from the array length.
        ret = jni.sdkMifVerifyKey(block_num, key_type, key_val, (byte) key_val.length);
        return ret;
    }

    /**
     * MF M1 卡读数据
     *
     * @param block  块位置
     * @param blocks 读取数据输出，16字节
     * @return 错误码 0 成功, 否则失败
     */
    public int m1ReadBlock(byte block, byte[] blocks) {
        int ret = -1;
        // Sixteen bytes are copied even on failure, so blocks needs at least 16 entries.
        byte[] lenout = new byte[16];
        ret = jni.sdkMifReadBlock(block, lenout);
        for (int i = 0; i < 16; i++) {
            blocks[i] = lenout[i];
        }
        return ret;
    }

    /**
     * MF M1 卡写数据
     *
     * @param block    块位置
     * @param buff_val 写入数据
     * @return 错误码 0 成功, 否则失败
     */
    public int m1WirteBlock(byte block, byte[] buff_val) {
        int ret = -1;
        ret = jni.sdkMifWriteBlock(block, buff_val);
        return ret;
    }

    /**
     * MF M1 卡密码修改
     *
     * @param key_num  密钥位置
     * @param key_type 密钥类型
     * @param buff_val 密钥数据
     * @return 错误码 0 成功, 否则失败
     */
    public int m1ChangeKey(byte key_num, byte key_type, byte[] buff_val) {
        int ret = -1;
        ret = jni.sdkMifchangeKey(key_num, key_type, buff_val);
        return ret;
    }

    /**
     * 设置felica超时时间
     *
     * @return 错误码
     */

    public int mFSetFelicaTime(int timeout) {
        int ret = -1;
        ret = jni.sdkMifSetFelicaTime(timeout);
        return ret;
    }


}
