/*
 * Process-wide front end to the PIN pad hardware reached through SmartPosJni. Most methods forward
 * to one native call and return its status, and some copy a fixed number of result bytes into
 * caller arrays. The three input methods store entry settings on the singleton, launch
 * PinPadPasswordActivity, which reads randNum, limits, timeout and the offline flag from
 * PinPadManager.instance, and install a PinResultCallback that later reports to the
 * OnPinPadInputListener. getInstance must be called first because it sets the static jni. The view
 * mode, EditText and titles are static and shared by all entries.
 */
package com.fentavel.sdk.pin.pinpad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.card.CardSlotNoEnum;
import com.fentavel.sdk.pin.MagEncryptTypeEnum;
import com.fentavel.sdk.pin.PinAlgorithmMode;
import com.fentavel.sdk.pin.PinAlgorithmModeEnum;
import com.fentavel.sdk.pin.PinEncryptTypeEnum;
import com.fentavel.sdk.pin.PinMacTypeEnum;
import com.fentavel.sdk.pin.PinWorkKeyTypeEnum;
import com.fentavel.sdk.util.MessageDigestUtils;
import com.fentavel.sdk.util.StringUtils;

import java.util.Arrays;
import java.util.Locale;

public class PinPadManager {
    /**
     * Read directly by PinPadPasswordActivity, so an input method must have run on this instance
     * before the activity starts.
     */
    protected static PinPadManager instance;
    /**
     * Shared by every instance method and replaced on each getInstance call.
     */
    private static SmartPosJni jni;
    private PinPadManager() {
    }

    public static SmartPosJni getJni() {
        return jni;
    }

    /**
     * Overwrites jni with the argument on every call, even when the instance already exists, so
     * the latest caller's SmartPosJni is used afterwards; the instance itself is created once
     * under the class lock.
     */
    public static PinPadManager getInstance(SmartPosJni manager) {
        jni = manager;
        if (instance == null) {
            synchronized (PinPadManager.class) {
                if (instance == null) {
                    instance = new PinPadManager();
                }
            }
        }
        return instance;
    }


    /**
     * 取消键盘输入
     */
    public int cancelInputPin() {
        return jni.sdkPadInputCancel();
    }

    /**
     * 关闭键盘
     */
    public int closeInputPin() {
        return jni.sdkPadClose();
    }

    /**
     * 获取 PIN block
     *
     * @param PAN        帐号
     * @param keyNum     密钥号
     * @param modeType   算法类型
     * @param timeoutSec 超时时间(秒)
     * @param pinblock   返回的 PIN block
     */

    public int getPinBlock(String PAN, byte keyNum, PinAlgorithmMode modeType, int timeoutSec, byte[] pinblock) {
        byte [] pinParam = PAN.getBytes();
        // The PAN goes to the device as its bytes followed by one zero byte, since the new array
        // starts zeroed, e.g. 16 digits become 17 bytes; timeoutSec is passed in milliseconds.
        byte [] param = new byte[pinParam.length + 1];
        System.arraycopy(pinParam , 0, param, 0, pinParam.length);
        return jni.sdkPedInputPin(keyNum, param, modeType.getModeType(), timeoutSec * 1000, pinblock);
    }

    /**
     * 输入联机密码
     * @param context 上下文
     * @param minLen 最小输入密码长度，小于4时按4处理
     * @param maxLen 最大输入密码长度，最大值为12
     * @param timeout 超时时间
     * @param randomFlag 随机键盘：true，普通键盘：false
     * @param PAN 卡号
     * @param masterKey 密钥号
     * @param mode 算法类型
     * @param listener 密码输入结果回掉接口
     */
    public void inputOnlinePin(Context context, byte minLen, byte maxLen, int timeout,
                               boolean randomFlag, String PAN, byte masterKey,
                               PinAlgorithmMode mode, OnPinPadInputListener listener) {
	    // Online entry makes the activity show pinTitle instead of offlinePinTitle.
	    this.offline = false;
        // Lengths are clamped before being stored and sent, e.g. minLen 2 becomes 4 and maxLen 16
        // becomes 12.
        if (minLen < 4) {
            minLen = 4;
        }
        if (maxLen > 12) {
            maxLen = 12;
        }
        this.maxLength = maxLen;
        this.minLength = minLen;
        if (randomFlag) {
            this.randomFlag = 1;
        } else {
            this.randomFlag = 0;
        }
        // Kept in seconds; ManagerCallback and the activity's timer both multiply it by 1000.
        this.timeout = timeout;
        this.listener = listener;
        // pan, algorithmMode and pinKeyType are read later by ManagerCallback when it asks the
        // device for the PIN block.
        this.pan = PAN;
        this.algorithmMode = mode;
        this.pinKeyType = masterKey;
        // A fresh 11-byte buffer for each entry; the device fills it below and the activity hands
        // it to PinPadKeyBoard.
        randNum = new byte[11];
        try {
            // Arms device-side entry before any UI; a non-zero status goes to the listener, the
            // shared view state is reset and the activity is never started.
            int result = jni.sdkPadInputPin(minLen, maxLen, timeout,
                    this.randomFlag);
            if (result != 0) {
                this.listener.onError(result);
                PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                PinPadManager.editText = null;
                return;
            }
            result = jni.sdkPadShowPINRandNum(randNum);
            if (result != 0) {
                this.listener.onError(result);
                keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                editText = null;
                return;
            }
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws and control lands in the
            // catch below.
            Intent intent = new Intent(context, PinPadPasswordActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);

            // The result handler is assigned only after the launch; for this method it is a
            // ManagerCallback bound to this manager.
            callback = new ManagerCallback(this);
        } catch (Exception e) {
            // Exceptions are reported as -1517, with the same reset of the shared view mode and
            // EditText as the status errors.
            this.listener.onError(-1517);
            PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
            PinPadManager.editText = null;
            e.printStackTrace();
        }
    }

    /**
     * 使用DUKPT输入联机密码，参数同 inputOnlinePin
     */
    public void inputOnlinePinByDukpt(Context context, byte minLen, byte maxLen, int timeout,
                                      boolean randomFlag, String PAN, byte masterKey,
                                      PinAlgorithmMode mode, OnPinPadInputListener listener, byte[] ksn) {
        // Same flow as inputOnlinePin; only the installed callback differs, a DukptPinCallback
        // that also receives ksn.
        this.offline = false;
        if (minLen < 4) {
            minLen = 4;
        }
        if (maxLen > 12) {
            maxLen = 12;
        }
        this.maxLength = maxLen;
        this.minLength = minLen;
        if (randomFlag) {
            this.randomFlag = 1;
        } else {
            this.randomFlag = 0;
        }
        this.timeout = timeout;
        this.listener = listener;
        this.pan = PAN;
        this.algorithmMode = mode;
        this.pinKeyType = masterKey;
        randNum = new byte[11];
        try {
            int result = jni.sdkPadInputPin(minLen, maxLen, timeout,
                    this.randomFlag);
            if (result != 0) {
                this.listener.onError(result);
                PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                PinPadManager.editText = null;
                return;
            }
            result = jni.sdkPadShowPINRandNum(randNum);
            if (result != 0) {
                this.listener.onError(result);
                keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
                editText = null;
                return;
            }
            Intent intent = new Intent(context, PinPadPasswordActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);

            callback = new DukptPinCallback(this, ksn);
        } catch (Exception e) {
            this.listener.onError(-1517);
            PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
            PinPadManager.editText = null;
            e.printStackTrace();
        }
    }

    /**
     * 输入脱机密码
     */
    public void inputOfflinePin(Context context, byte minLen, byte maxLen,
                                int timeout, boolean randomFlag,
                                OnPinPadInputListener listener) {
        // Offline entry stores no PAN or key settings and makes no device call before showing the
        // UI.
        this.offline = true;
        if (minLen < 4) {
            minLen = 4;
        }
        if (maxLen > 12) {
            maxLen = 12;
        }
        this.maxLength = maxLen;
        this.minLength = minLen;
        if (randomFlag) {
            this.randomFlag = 1;
        } else {
            this.randomFlag = 0;
        }
        this.timeout = timeout;
        this.listener = listener;
        randNum = new byte[11];
        try {
            // Instead of a device-supplied sequence, randNum gets the fixed values 1 to 9 and then
            // 0 at index 9; index 10 stays 0 from the new array.
            for (int i = 0; i < 9; i++) {
                randNum[i] = (byte) (i + 1);
            }
            randNum[9] = 0;
            Intent intent = new Intent(context, PinPadPasswordActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);

            // PlainPinCallback handles the result for offline entry.
            callback = new PlainPinCallback(this);
        } catch (Exception e) {
            this.listener.onError(-1517);
            PinPadManager.keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
            PinPadManager.editText = null;
            e.printStackTrace();
        }
    }

    /**
     * 输入离线密文
     * @param cardType 卡座类型
     * @param pinData 输入密码
     * @param randomData 随机数
     * @param modulusStart 模数起始偏移
     * @param modulus 模数值
     */
    public int pedOffineCiperPin(CardSlotNoEnum cardType, byte[] pinData,
                                 byte[] randomData, byte modulusStart, byte[] modulus) {
        return jni.sdkPedOfflineCiperPin(cardType.getType(), pinData, randomData, modulusStart, modulus);
    }

    /**
     * 输入离线明文
     * @param cardType 卡座类型
     * @param pinData 输入密码
     */
    public int pedOffinePlaintextPin(CardSlotNoEnum cardType, byte[] pinData) {
        return jni.sdkPedOfflinePlaintextPin(cardType.getType(), pinData);
    }
    /**
     * 对数据加密
     *
     * @param workKeyIdx 工作密钥索引
     * @param workKeyType 工作密钥类型
     * @param message 待加密的数据
     * @param messageLength 待加密的数据长度
     * @param cipherData 加密后的密文数据
     */
    public int pinPadEncryptData(int workKeyIdx, PinWorkKeyTypeEnum workKeyType, byte[] message, int messageLength, byte[] cipherData) {
        // The device writes into a scratch buffer of messageLength bytes, then all of them are
        // copied into cipherData, even when result is non-zero, so cipherData needs at least
        // messageLength bytes.
        byte[] buf = new byte[messageLength];
        int result = jni.sdkPadEncryptData(workKeyIdx, workKeyType.getType(), messageLength, message, buf);
        for (int i = 0; i < messageLength; i++) {
            cipherData[i] = buf[i];
        }
        return result;
    }

    /**
     * 使用DUKPT算法加密数据
     * @param keyNum 密钥序列号
     * @param mode 密钥类型
     * @param message 需要加密的数据
     * @param messageLength 需要加密的数据的长度
     * @param cipherData 加密后的数据
     * @param ksn 密钥序列号。
     */
    public int pinPadEncryptDataByDukpt(int keyNum, PinWorkKeyTypeEnum mode, byte[] message, int messageLength, byte[] cipherData, byte[] ksn) {

        return jni.sdkPadEncrypedDukptKey(keyNum, mode.getType(), message, messageLength, cipherData, ksn);
    }

    /**
     * 对磁道数据加密
     *
     * @param workKeyIdx 工作密钥索引
     * @param mode 磁道的加密算法
     * @param track 磁道数据
     * @param tracklen2 加密数据长度
     * @param cipherTrack 加密后的磁道数据
     */
    public int pinPadEncryptTrackData(int workKeyIdx, MagEncryptTypeEnum mode, byte[] track, byte tracklen2, byte[] cipherTrack) {
        // tracklen2 is a byte, so at most 127 bytes can be requested; a negative value throws
        // NegativeArraySizeException before the device is called.
        byte[] buf = new byte[tracklen2];
        int tracklen = track.length;
        for (int idx = 0; idx < tracklen; idx++) {
            if ((char) track[idx] != '=') {
                continue;
            }
            break;
        }
        // Exactly tracklen2 bytes are copied out whatever the status, so cipherTrack needs that
        // much room.
        int result = jni.sdkPadEncryptTrackData(workKeyIdx, mode.getType(), track, tracklen2, buf);
        for (int i = 0; i < tracklen2; i++) {
            cipherTrack[i] = buf[i];
        }
        return result;
    }

    public int pinPadGetRandom(byte[] randomBuf) {
        // Exactly 8 bytes are copied out whatever res is; a randomBuf shorter than 8 throws
        // ArrayIndexOutOfBoundsException.
        byte[] buf = new byte[8];
        int res = jni.sdkPadRandom(buf);
        for (int idx = 0; idx < 8; idx++) {
            randomBuf[idx] = buf[idx];
        }
        return res;
    }

    /**
     * 获取请求数据的MAC
     *
     * @param nIdx 密钥索引
     * @param mac_type MAC算法
     * @param lpDataBlockIn 数据块
     * @param lpDataBlockInLen 数据块长度
     * @param lpDataBlockOut 返回 MAC
     */
    public int pinPadMac(int nIdx, PinMacTypeEnum mac_type, byte[] lpDataBlockIn,
                         int lpDataBlockInLen, byte[] lpDataBlockOut) {
        // The scratch buffer is sized from the input length, but never smaller than the 8 MAC
        // bytes that are copied out.
        byte[] buf = new byte[Math.max(lpDataBlockInLen, 8)];
        int res = jni.sdkPadMac(nIdx, mac_type.getType(), lpDataBlockIn, lpDataBlockInLen, buf);
        // lpDataBlockOut must hold at least 8 bytes; they are copied even when res reports an
        // error.
        for (int idx = 0; idx < 8; idx++) {
            lpDataBlockOut[idx] = buf[idx];
        }
        return res;
    }

    /**
     * 使用DUKPT算法获取请求数据的MAC
     * @param keyNum 密钥序列号
     * @param mode MAC算法
     * @param in 数据块
     * @param inLen 数据块长度
     * @param out 返回 MAC
     * @param ksn 密钥序列号。
     */
    public int pinPadMacByDukpt(int keyNum, PinMacTypeEnum mode, byte[] in,
                         int inLen, byte[] out, byte[] ksn) {

        return jni.sdkDukptMac(keyNum, mode.getType(), in, inLen, out, ksn);
    }

    /**
     * SM4加密
     * @param index 密钥索引
     * @param message 待加密的数据
     * @param cipherData 加密后的数据
     */
    public int pinPadSM4Encrypt(byte index, byte[] message, byte[] cipherData) {
        return jni.sdkPadSM4Encrypt(index, message, cipherData);
    }

    /**
     * 设置算法模式
     *
     * @param mode 算法模式
     */
    public int pinPadSetAlgorithmMode(PinAlgorithmModeEnum mode) {
        return jni.sdkPadSetAlgorithmMode(mode.getModeType());
    }

    /**
     * 下载dukpt密钥
     *
     * @param keyIndex 密钥索引值
     * @param data     BDK key data
     * @param keyType  密钥类型
     * @param KSN      控制管理流水号
     */
    public int pinPadUpDukpt(int keyIndex, byte[] data, byte keyType, byte[] KSN) {
        return jni.sdkDownLoadDukptKey(keyIndex, keyType, data, KSN);
    }

    /**
     * 下载加密密钥
     *
     * @param nIdx     密钥索引对应的 Slot
     * @param lpKey    密钥值
     * @param nKeyLen  密钥长度
     * @param nUseType 密钥功能
     */
    public int pinPadUpEncryptKey(int nIdx, byte[] lpKey, byte nKeyLen, PinEncryptTypeEnum nUseType) {
        return jni.sdkPadUpEncryptKey(nIdx, lpKey, nKeyLen, nUseType.getType());
    }

    /**
     * 下载加密的主密钥
     *
     * @param nIdx        写入主密钥索引
     * @param lpKey       密钥值
     * @param nKeyLen     密钥长度
     * @param lpMasterkey 主密钥
     */
    public int pinPadUpEncryptedMastKey(int nIdx, byte[] lpKey, byte nKeyLen, byte lpMasterkey) {
        return jni.sdkPadUpEncrypedMastKey(nIdx, lpKey, nKeyLen, lpMasterkey);
    }

    /**
     * 下载主密钥
     *
     * @param nIdx    写入主密钥索引
     * @param lpKey   密钥值
     * @param nKeyLen 密钥长度
     */
    public int pinPadUpMastKey(int nIdx, byte[] lpKey, byte nKeyLen) {
        return jni.sdkPadUpMastKey(nIdx, lpKey, nKeyLen);
    }

    /**
     * 下载明文工作密钥
     *
     * @param nIdx 工作密钥索引
     * @param lpKeyValue 用于加密工作密钥的密钥(16字节)
     * @param lpPinKeyValue PIN 密钥明文
     * @param lpMacKeyValue MAC 密钥明文
     * @param lpIrdeto2KeyValue 数据加密密钥明文
     */
    public int pinPadUpPlainWorkKey(int nIdx, byte[] lpKeyValue, byte[] lpPinKeyValue, byte[] lpMacKeyValue,
                                    byte[] lpIrdeto2KeyValue) {
        // ------- 局部变量 -------
        byte[] lpCryptBlock1 = new byte[20];  // 已加密块 1 的内容
        byte[] lpCryptBlock2 = new byte[20];  // 已加密块 2 的内容
        byte[] lpCryptBlock3 = new byte[20];  // 已加密块 3 的内容
        byte[] lpData = null;
        byte[] lpCryptData = null;
        byte[] lpCheckData = null;            // 检验值的内容
        // -1500 is returned for a bad encryption key, when no work key is usable, and when an
        // exception is thrown before the device call.
        int result = -1500;
        // The key that encrypts the work keys must be exactly 16 bytes, otherwise nothing is sent
        // to the device.
        byte nLpkLen = 16;
        // ------- 代码 -------
        try {
            // Eight bytes encrypted under each clear work key to form that key's check value.
            byte[] BlockInData = StringUtils.convertHexToBytes("0000000000000000");
            // 分池密钥长度检查
            if (lpKeyValue == null || lpKeyValue.length != nLpkLen) {
                result = -1500;
            } else {
                int nOffset0 = 0;
                int nOffset1 = 0;
                int nOffset2 = 0;

                // A key that is null or not a multiple of 8 bytes is skipped: its length stays 0
                // and its initial 20-byte zero buffer is still passed to the device.
                if (lpPinKeyValue == null || lpPinKeyValue.length % 8 != 0) {
                    nOffset0 = 0;
                } else {
                    // PIN 密钥
                    nOffset0 = Math.max(lpPinKeyValue.length, 16) + 4;
                    lpData = lpPinKeyValue;
                    // An 8-byte key is widened to 16 bytes by copying its first half into the
                    // second, so triple DES runs with both halves equal.
                    if (lpData.length == 8) {
                        lpData = Arrays.copyOf(lpPinKeyValue, 16);
                        System.arraycopy(lpData, 0, lpData, 8, 8);
                    }
                    // The key is encrypted under lpKeyValue, while the check value uses the clear
                    // key itself as the triple DES key.
                    lpCryptData = MessageDigestUtils.encodeTripleDES(lpData, lpKeyValue);
                    lpCheckData = MessageDigestUtils.encodeTripleDES(BlockInData, lpData);
                    // Each block holds the encrypted key (16 or 24 bytes) followed by the first 4
                    // bytes of the check value.
                    lpCryptBlock1 = new byte[nOffset0];
                    System.arraycopy(lpCryptData, 0, lpCryptBlock1, 0, nOffset0 - 4);
                    System.arraycopy(lpCheckData, 0, lpCryptBlock1, nOffset0 - 4, 4);
                }

                if (lpMacKeyValue == null || lpMacKeyValue.length % 8 != 0) {
                    nOffset1 = 0;
                } else {
                    // MAC 密钥
                    nOffset1 = Math.max(lpMacKeyValue.length, 16) + 4;
                    lpData = lpMacKeyValue;
                    if (lpData.length == 8) {
                        lpData = Arrays.copyOf(lpMacKeyValue, 16);
                        System.arraycopy(lpData, 0, lpData, 8, 8);
                    }
                    lpCryptData = MessageDigestUtils.encodeTripleDES(lpData, lpKeyValue);
                    lpCheckData = MessageDigestUtils.encodeTripleDES(BlockInData, lpData);
                    lpCryptBlock2 = new byte[nOffset1];
                    System.arraycopy(lpCryptData, 0, lpCryptBlock2, 0, nOffset1 - 4);
                    System.arraycopy(lpCheckData, 0, lpCryptBlock2, nOffset1 - 4, 4);
                }

                if (lpIrdeto2KeyValue == null || lpIrdeto2KeyValue.length % 8 != 0) {
                    nOffset2 = 0;
                } else {
                    // DataEncryption密钥
                    nOffset2 = Math.max(lpIrdeto2KeyValue.length, 16) + 4;
                    lpData = lpIrdeto2KeyValue;
                    if (lpData.length == 8) {
                        lpData = Arrays.copyOf(lpIrdeto2KeyValue, 16);
                        System.arraycopy(lpData, 0, lpData, 8, 8);
                    }
                    lpCryptData = MessageDigestUtils.encodeTripleDES(lpData, lpKeyValue);
                    lpCheckData = MessageDigestUtils.encodeTripleDES(BlockInData, lpData);
                    lpCryptBlock3 = new byte[nOffset2];
                    System.arraycopy(lpCryptData, 0, lpCryptBlock3, 0, nOffset2 - 4);
                    System.arraycopy(lpCheckData, 0, lpCryptBlock3, nOffset2 - 4, 4);
                }

                // 下载工作密钥
                if ((nOffset0 != 0) || (nOffset1 != 0) || (nOffset2 != 0)) {
                    // The length of each block is its key length plus 4 when present and 0 when absent.
                    result = jni.sdkPadUpWorkKey(nIdx, lpCryptBlock1,(byte)nOffset0, lpCryptBlock2,(byte)nOffset1, lpCryptBlock3,(byte)nOffset2);
                } else // 无密钥需要更新
                {
                    result = -1500;
                }
            }
        } catch (Exception ex) {
            // The exception is only printed; result keeps -1500 unless the device call had already
            // returned.
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 下载工作密钥
     *
     * @param pedKeyIdx 工作组号
     * @param lpKeyData 加密密钥数据
     * @param nKeyLen   密钥长度
     * @param lpTdkData 加密TDK密钥数据
     * @param nTdkLen   TDK 密钥长度
     * @param lpMakData 加密MAC密钥数据
     * @param nMakLen   MAC 密钥长度
     * @return int
     */
    public int pinPadUpWorkKey(int pedKeyIdx, byte[] lpKeyData, byte nKeyLen, byte[] lpTdkData, byte nTdkLen,
                               byte[] lpMakData, byte nMakLen) {
        return jni.sdkPadUpWorkKey(pedKeyIdx, lpKeyData, nKeyLen, lpTdkData, nTdkLen, lpMakData, nMakLen);
    }

    /**
     * 读取按键值
     *
     * @param KeyValue 返回的按键值
     */

    public int readPinKeyValue(byte[] KeyValue) {
        int Result = jni.sdkPadKeyValueRead(KeyValue);
        return Result;
    }

    /**
     * 设置密码输入键盘的启动参数，不弹出界面
     */
    public int startInputPin(byte minLen, byte maxLen, int timeout, boolean randomFlag) {
        // Same clamping as the input methods, but nothing is stored on the manager and no UI or
        // callback is set up; only the device status is returned.
        if (minLen < 4) {
            minLen = 4;
        }
        if (maxLen > 12) {
            maxLen = 12;
        }
        return jni.sdkPadInputPin(minLen, maxLen, timeout, (byte) (randomFlag ? 1 : 0));
    }


    /**
     * Entry limits after clamping, min at least 4 and max at most 12; the activity sizes its input
     * view from maxLength.
     */
    protected byte minLength;
    protected byte maxLength;
    /**
     * Digit sequence for the keypad, set by the most recent input method and read by the activity
     * in onCreate.
     */
    protected byte[] randNum;
    /**
     * 1 for a random keypad, 0 for a normal one, the same value sent to sdkPadInputPin.
     */
    protected byte randomFlag;
    protected int timeout;
    protected OnPinPadInputListener listener;
    /**
     * Static, so a title set through setInputPinTitle or setInputOffPinTitle applies to every
     * later entry; the static block below may replace these defaults when the class loads.
     */
    protected static String pinTitle = "ENTER PIN:";
    protected static String offlinePinTitle = "ENTER OFFLINE PIN:";

    /**
     * onSuccess receives the 8-byte PIN block from ManagerCallback; onError receives a device
     * status or -1517.
     */
    public interface OnPinPadInputListener {
        void onSuccess(byte[] pinblock);
        void onError(int error);
    }

    /**
     * 开启密码录入设置界面显示属性
     * 用户需要在开启密码弹出窗口之前设置
     *
     * @param editText
     */

    public void setEditTextView(EditText editText) {
        // Must be set before an input method launches the activity; ManagerCallback and the input
        // methods' error paths set it back to null, so it lasts for one entry.
        PinPadManager.editText = editText;
    }

    public void setKeyBoardViewMode(PinKeyboardViewModeEnum keyBoardViewMode) {
        // Read by the activity to choose its layout; reset to DEFAULT on the same paths that clear
        // editText.
        PinPadManager.keyBoardViewMode = keyBoardViewMode;
    }


    public void setInputPinTitle(String title) {
        pinTitle = title;
    }

    public void setInputOffPinTitle(String title) {
        offlinePinTitle = title;
    }

    /**
     * Replaced by each input method, so it always belongs to the most recent entry.
     */
    protected PinResultCallback callback;
    String pan;
    PinAlgorithmMode algorithmMode;
    byte pinKeyType;
    protected boolean offline = false;

    protected static PinKeyboardViewModeEnum keyBoardViewMode = PinKeyboardViewModeEnum.DEFAULT;
    protected static EditText editText = null;

    static {
        // Locale.CHINA.getLanguage() is "zh", so any default locale whose string contains it, e.g.
        // zh_CN or zh_TW, gets the Chinese titles.
        if (Locale.getDefault().toString().contains(Locale.CHINA.getLanguage()) == true) {
            pinTitle = "请输入密码(无密码按确认键):";
            offlinePinTitle = "请输入脱机密码(无密码按确认键):";
        }
    }

    /**
     * Result hook between the entry UI and the manager: implementations receive the entered digits
     * or an error code, and ManagerCallback, for one, reports the outcome to the
     * OnPinPadInputListener.
     */
    public interface PinResultCallback {
        void onSuccess2(byte[] resp);
        void onError2(int errCode);
    }
}
