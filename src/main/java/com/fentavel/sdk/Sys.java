/*
 * Wraps a native point-of-sale library behind a process-wide singleton. sdkInit picks the link
 * type, serial at 460800 when PowerHelper.isZ91() is true and SPI otherwise, initialises the
 * device and, if serial setup fails, tries fallback speeds. Most other methods forward to posJni,
 * copy native byte buffers into caller-supplied one-element String arrays or byte arrays, and
 * return the native status code. updateFirmware runs a boot-jump, load and check sequence whose
 * steps depend on the static connectType set by the last sdkInitialize. App install and uninstall
 * either broadcast intents or bind a Silence service whose connection callbacks fill silence,
 * serviceBound and bindLatch.
 */
package com.fentavel.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.fentavel.base.SmartPosJni;
import com.fentavel.customized.Silence;
import com.fentavel.sdk.util.LogUtils;
import com.fentavel.sdk.util.PowerHelper;
import com.fentavel.sdk.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public class Sys {

    private static final String z91ModelPrefix = "Z91M";
    /**
     * Static and overwritten by every sdkInitialize, so updateFirmware follows the link type of
     * the most recent initialisation, not of this instance.
     */
    private static ConnectTypeEnum connectType = ConnectTypeEnum.SPI;
    private static String sdkVersion = "V1.3.6_R201217";//SDK version name
    private static Sys instance;

    /**
     * This is the host-side speed as last set through setUartSpeed or negotiation. It is never
     * read back from the device, so getCurSpeed reports what this class believes.
     */
    private int uartSpeed = 460800;

    private static SmartPosJni posJni;

    private boolean serviceBound = false;

    private Silence silence;

    private ServiceConnection serviceConnection = new SilenceServiceConnection(this);

    private Sys() {}

    /**
     * The static posJni is replaced on every call, even when the instance already exists, so all
     * Sys methods use whichever library object was passed last.
     */
    public static Sys getInstance(SmartPosJni posJni) {
        Sys.posJni = posJni;
        if (instance == null) {
            synchronized (Sys.class) {
                if (instance == null) {
                    instance = new Sys();
                }
            }
        }
        return instance;
    }

    //指定串口通信波特率
    private int negotiateSpeed() {
        // Speeds are tried in order, fastest first. A speed counts as working when a
        // firmware-version query succeeds at it.
        int[] speeds = new int[] {230400, 115200};
        int ret = 0;
        for(int i = 0; i < speeds.length; i++) {
            LogUtils.debug("Start to 0" + (i + 2) + " speed");
            // setUartSpeed also records the speed. If both attempts fail, uartSpeed is left at
            // 115200 and the status of that last attempt is returned.
            setUartSpeed(speeds[i]);
            String[] firmwareVer = new String[1];
            ret = getFirmwareVer(firmwareVer);
            if (ret == 0) {
                uartSpeed = speeds[i];
                return ret;
            }
        }
        return ret;
    }


     //初始化SDK
    public int sdkInit() {
        ConnectTypeEnum connectTypeEnum = ConnectTypeEnum.SPI;
        // On this hardware the link is serial. The host port is set to 460800 before initialising,
        // so sdkInit(type) starts from that speed.
        if (PowerHelper.isZ91()) {
            connectTypeEnum = ConnectTypeEnum.COM;
            //默认波特率
            setUartSpeed(460800);
            uartSpeed = 460800;
        }

        return sdkInit(connectTypeEnum);
    }

   public void updateFirmware(File file, UpdateListener listener) {
        try {
            // A missing file is reported through listener.onError with code -1 instead of
            // throwing. The stream opened here is handed to the stream overload.
            InputStream inputStream = new FileInputStream(file);
            updateFirmware(inputStream,listener);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            listener.onError(-1, e.getMessage());
        }

    }

    private int setBaudRate(byte baudRate) {
        return posJni.sdkSetDeviceBaudRate(baudRate);
    }

    public int sdkInit(ConnectTypeEnum type) {
        // Initialisation is attempted once at the current speed. For serial links on Z91 hardware,
        // a failure falls back to negotiateSpeed, and the result of negotiation replaces the
        // original status.
        int ret = sdkInitialize(type);
        if(type == ConnectTypeEnum.COM) {
            if(PowerHelper.isZ91()) {
                if(ret != 0) {
                    ret = negotiateSpeed();
                } else {
                    String[] firmwareVer = new String[1];
                    // After a successful init, the firmware version string is checked. A value
                    // starting with "Z91M" sets the static z91Detected flag, which nothing in this
                    // class resets.
                    if(getFirmwareVer(firmwareVer) == 0) {
                        String s = firmwareVer[0];
                        if (s != null && s.startsWith(z91ModelPrefix)) {
                            z91Detected = true;
                        }
                    }
                }
            }
        }
        return ret;
    }

    static boolean z91Detected = false;

    //Update Firmware
    public void updateFirmware(InputStream stream, UpdateListener listener) {

        // Each step must return 0 before the next one runs. The first failure calls onError with
        // the native code and the step label, then stops without calling onSuccess.
        int ret = posJni.sdkJumpBoot();
        if(ret != 0) {
            listener.onError(ret, "JumpBoot");
            return;
        }
        if (connectType == ConnectTypeEnum.COM) {
                SystemClock.sleep(50);
                // The boot stage is spoken to at 115200 only if that is the speed already in use.
                // Any other current speed, including 460800, makes the host switch to 230400
                // before the handshake.
                if (getCurSpeed() == 115200) {
                    setUartSpeed(115200);
                } else {
                    setUartSpeed(230400);
                }
                ret = posJni.DeviceShakeHand();
                if(ret !=0) {
                    listener.onError(ret, "ShakeHand");
                    return ;
                }
            }
        else if (connectType == ConnectTypeEnum.SPI) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
        } else if (connectType == ConnectTypeEnum.IIC) {
            ret = posJni.DeviceShakeHand();
            if (ret != 0) {
                listener.onError(ret, "ShakeHand");
                return;
            }
        }

        // For USB links no handshake or delay happens before LoadType.
        int len = 0;
        ret = posJni.sdkLoadType();
        if(ret != 0) {
            listener.onError(ret, "LoadType");
            return ;
        }
        try {

            // The announced size comes from available(), so the stream must report its full
            // remaining length at once. A stream reporting 0 is treated as a missing file.
            int update_size = stream.available();
            LogUtils.d("Update firmware", "File size:  " + update_size);
            if (update_size == 0) {
                Log.e("Update firmware", "This file does not exist");
                listener.onError(-1, "File does not exist");
                return;
            }
            ret = posJni.sdkLoadSize(update_size);
            if (ret != 0) {
                listener.onError(ret, "LoadSize");
                return ;
            }
            byte[] inputByte = new byte[1024];


            int temp;
            // Data is sent in chunks of at most 1024 bytes, and temp is the count actually read.
            // For a 2500-byte file this gives chunks of 1024, 1024 and 452, with progress reported
            // as 1024, 2048 and 2500 of 2500.
            while ((temp = stream.read(inputByte)) != -1) {
                ret = posJni.sdkLoadData(temp, inputByte);
                LogUtils.d("Update firmware", "send len:  " + temp);

                if (ret != 0) {
                    listener.onError(ret, "LodaData");
                    return ;
                }

                len += temp;
                listener.onProgressChange(len, update_size);

            }

        }
        catch(IOException e) {
            listener.onError(-1, e.getMessage());
            e.printStackTrace();
            return;
        } finally {
            // The stream is closed here whether loading succeeded or threw. Callers must not reuse
            // it afterwards.
            if(stream != null) {
                try {
                    stream.close();
                }catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        if(connectType == ConnectTypeEnum.COM) {
            //当前波特率不为460800时，重新上电并协商波特率，再将设备波特率切换为460800
            if(getCurSpeed() != 460800) {
                sysPowerOff();
                sysPowerOn();
                SystemClock.sleep(1500);

                int negotiateResult = negotiateSpeed();

                if (negotiateResult != 0 ) {
                    listener.onError(negotiateResult, "Connect");
                    return;
                }

                LogUtils.debug("Switch to 03 speed");
                ret = setDeviceBaudRate();
                if (ret != 0) {
                    listener.onError(ret, "SwitchBaudRate");
                    return;
                }
                uartSpeed = 460800;

                sysPowerOff();
                sysPowerOn();
            }
        } else if (connectType == ConnectTypeEnum.SPI || connectType == ConnectTypeEnum.USB
                || connectType == ConnectTypeEnum.IIC) {
            // Non-serial links finish with a device-side data check. Serial links have no such
            // check, so success there means only that loading and any speed restoration worked.
            ret = posJni.sdkCheckData();
            if (ret != 0) {
                listener.onError(ret, "CheckData");
                return ;
            }
        }

        listener.onSuccess();
    }

    public interface UpdateListener{
        void onSuccess();
        void onError(int errorNo, String errorMsg);
        void onProgressChange(long len, long max);
    }

    public static ConnectTypeEnum getConnectType() {
        return connectType;
    }

    public int DevInitWithParam(byte[] key) {
        // The length is cast to byte, so a key longer than 127 bytes sends a wrapped length. For
        // example, a 200-byte key sends -56.
        return posJni.sdkUpdataDevKey((byte) key.length, key);
    }

    public void debugHexMsg(byte[] msg, byte[] hex, int msgSize){
        posJni.sdkDebugHexMsg(msg, hex, msgSize);
    }

    public int downloadPubKey(int[] pDatalen,byte[] keysbuf) {
        // Only the first element of pDatalen is passed to the native call.
        return posJni.sdkDownLoadPubKey(pDatalen[0], keysbuf);
    }

    public int externalPortRcv(int[] pDatalen,byte[] buf) {
         // The whole length array is passed to the native call, unlike downloadPubKey, which
         // passes only pDatalen[0].
         return posJni.sdkExternalPortRcv(pDatalen,buf);
    }

    public int externalPortSend(int DataLen,byte[] buf) {
         return posJni.sdkExternalPortSend(DataLen, buf);
    }

    public int getBaseSdkVer(String[] versions) {
        byte[] buf = new byte[30];
        int result = posJni.sdkSysReadBaseSDKVer(buf);
        // versions needs at least one element. The 30-byte buffer is converted to a string even
        // when result is non-zero.
        versions[0] = StringUtils.byteToString(buf);
        return result;
    }

    public int getCurSpeed() {
        return uartSpeed;
    }

    public int getCustomSn(String[] customSn) {
        byte[] buf = new byte[50];
        int ret =  posJni.sdkSysGetCustomerSn(buf);
        customSn[0] = StringUtils.byteToString(buf);
        return ret;
    }

    public int getDevName(String[] name) {
        try {
            byte[] buf = new byte[50];
            int ret = posJni.sdkGetDevName(buf);
            name[0] = StringUtils.byteToString(buf);
            return ret;
        } catch (Exception e) {
            // Any exception from the native call or the conversion becomes -1001, and name[0] is
            // then left unchanged.
            return -1001;
        }
    }

    public int getDeviceInfo(byte[] input, byte[] output) {
        return posJni.sdkGetDeviceInfo(input, output);
    }

    public int getFirmwareVer(String[] versions) {
        byte[] buf = new byte[30];
        int result = posJni.sdkSysFirmwareVer(buf);
        versions[0] = StringUtils.byteToString(buf);
        return result;
    }

    public int getPid(String[] pid) {
        try {
            byte[] buf = new byte[50];
            // This reads the same native serial as getSN but returns the whole string, while getSN
            // drops its first eight characters.
            int ret = posJni.sdkSysGetSn(buf);
            pid[0] = StringUtils.byteToString(buf);
            return ret;
        } catch (Exception e) {
            return -1001;
        }
    }

    public byte[] getRandom(byte length) {
        // Because length is a byte, a negative value makes the allocation throw
        // NegativeArraySizeException. A non-zero native status returns null instead of a partly
        // filled buffer.
        byte[] buf = new byte[length];
        if(posJni.sdkSysRandom(buf, length) == 0) {
            return buf;
        } else {
            return null;
        }
    }

    public int getSN(String[] sn) {
        try {
            byte[] buf = new byte[50];
            int ret = posJni.sdkSysGetSn(buf);
            String result = StringUtils.byteToString(buf);
            // Only characters after index 8 are kept. A 12-character result gives its last 4
            // characters, and a result of 8 or fewer characters leaves sn[0] unchanged while still
            // returning ret.
            if(result != null && result.length() > 8) {
                sn[0] = result.substring(8);
            }
            return ret;
        } catch (Exception e) {
            return -1001;
        }
    }

    //get sdk version name
    public String getSdkVersion() {
        return sdkVersion;
    }

    public int getSpStatus(byte[] status) {
        byte[] buf = new byte[8];
        int result = posJni.sdkGetSpStatus(buf);
        // status must hold at least 8 bytes, or the copy throws ArrayIndexOutOfBoundsException.
        for(int i = 0; i< 8; i++) {
            status[i] = buf[i];
        }
        return result;
    }

    public int installApp(Context context,String apkPath) {

        int ret = -1;

        // When called on the main thread, binding does not wait. A first call there therefore
        // finds silence still null and returns -1, because the connection callback cannot run
        // until this call returns.
        if(!serviceBound) {
            bindSilenceService(context);
        }

        if(null == silence) {
            return ret;
        }
        try {
            // The result of runInstall is replaced by the polled status. Status 1 means the
            // install is still running, and it is rechecked every 200 ms until another value is
            // returned. Neither the poll nor the install has a timeout.
            ret = silence.runInstall(apkPath);
            while (true) {
                ret = silence.queryInstallStatus();
                if (ret != 1) {
                    return ret;
                }
                Thread.sleep(200);
            }
        } catch (RemoteException | InterruptedException e) {
            e.printStackTrace();
        }
        // This is reached only through a RemoteException or an interrupt, and it returns the last
        // status seen. If runInstall itself threw, that is -1.
        return ret;
    }

    public void installApp2(Context context,String apkPath) {
        sendInstallBroadcast(context, apkPath , true);
    }

    public void installApp2NoAuth(Context context, String apkPath) {
            sendInstallBroadcast(context, apkPath, false);
    }

    public int readPubKey(int[] pKeyInfo, byte[] keysbuf) {
        try {
            return posJni.sdkReadPubKey(pKeyInfo, keysbuf);
        } catch (Exception e) {
            return -1001;
        }
    }

    public int requestUnlock(byte[] ret) {
         return posJni.sdkRequestUnLock(ret);
    }

    public void resetSettingsPin(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.android.settings.pin");
        context.getApplicationContext().sendBroadcast(intent);
    }

    public int sdkInitWithParam(byte[] sdkKey) {
        return posJni.sdkUpdataSdkKey((byte) sdkKey.length, sdkKey);
    }

    public int sdkInitialize(ConnectTypeEnum connectTypeEnum) {
        connectType = connectTypeEnum;
        return posJni.sdkSysInitialize(connectTypeEnum.getType());
    }

    public int setCustomSn(String sn) {
        if(sn.length() > 30) {
            // The string is cut to 30 characters, not 30 bytes, so multi-byte characters can give
            // more than 30 bytes.
            sn = sn.substring(0,30);
        }
        // Arrays.copyOf pads with one zero byte, so the native side receives a terminated string.
        // A 35-character ASCII serial becomes 30 bytes plus the zero.
        byte[] buf = Arrays.copyOf(sn.getBytes(), sn.getBytes().length + 1);

        return posJni.sdkSysSetCustomerSn(buf);
    }

    //设置设备的串口波特率
    public int setDeviceBaudRate() {

        return posJni.sdkSetDeviceBaudRate((byte)0x02);
    }

    public int setDeviceInfo(byte[] deviceId, int len) {
        return posJni.sdkSetDeviceInfo(deviceId, len);
    }

    public int setExternalPort(byte type, int baud, byte[] params) {
         byte[] buf = new byte[5];
        int result =  posJni.sdkSetExternalPort(type, baud, buf);
        // params must hold at least 5 bytes to receive the native output.
        for(int i = 0; i< 5; i++) {
            params[i] = buf[i];
        }
        return result;
    }


    public void setSystemClock(Context context,String dateTime) {
        Intent intent = new Intent();
        intent.setAction("com.android.action.SYSTEMTIME");
        // The format extra tells the receiver to read dateTime as year, month and day, so callers
        // must pass an eight-digit string of that form.
        intent.putExtra("format", "yyyyMMdd");
        intent.putExtra("systemtime", dateTime);
        context.getApplicationContext().sendBroadcast(intent);
    }

    public int setUartName(String uart) {
        // The name is encoded with the platform default charset and sent without a terminating
        // zero byte, unlike in setCustomSn.
        int ret = posJni.sdkSetUartName(uart.getBytes());
        return ret;
    }

    public int setUartSpeed(int speed) {
        // The speed is recorded before the native call and is kept even if the call fails, so
        // getCurSpeed can report a speed the port never reached.
        uartSpeed = speed;
        int ret = posJni.sdkSetUartSpeed(speed);
        return ret;
    }

    public void showLog(boolean enable) {
        //switch the underlying debug logs
        posJni.sdkShowLog(enable ? 1 : 0);
        LogUtils.setDebugEnable(enable);
    }

    public int sysPowerOff() {
        if (PowerHelper.isZ91()) {
            // On Z91 hardware power is switched through PowerHelper, and its boolean result is
            // mapped to 0 or -1001 to match the native return codes.
            return PowerHelper.z91mPowerOff() ? 0 : -1001;
        }
        return posJni.sdkSysPowerOff();
    }

    public int sysPowerOn() {
        if (PowerHelper.isZ91()) {
            return PowerHelper.z91mPowerOn() ? 0 : -1001;
        }
        return posJni.sdkSysPowerOn();
    }

    public int uninstallApp(Context context,String packageName) {

        int ret = -1;

        if(!serviceBound) {
            bindSilenceService(context);
        }

        if(null == silence) {
            return ret;
        }
        try {
            ret = silence.runUninstall(packageName);
            while (true) {
                // Progress is tracked through the same queryInstallStatus poll as in installApp,
                // with 1 meaning still running.
                ret = silence.queryInstallStatus();
                if (ret != 1) {
                    return ret;
                }
                Thread.sleep(200);
            }
        } catch (RemoteException | InterruptedException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void uninstallApp2(Context context,String packageName) {

        Intent intent = new Intent();
        intent.setAction("com.android.action.SILENCE_UNINSTALL");
        intent.putExtra("packagename", packageName);
        context.getApplicationContext().sendBroadcast(intent);

    }

    public int unlock(int len, byte[] random) {
         return posJni.sdkUnLock(len, random);
    }

    private void bindSilenceService(Context context) {
        Intent service = new Intent();
        service.setComponent(new ComponentName("com.fentavel.customized","com.fentavel.customized.SilenceService"));
        service.setPackage("com.fentavel.customized");
        // A fresh latch is created for each attempt before binding, so the connection callbacks
        // release the latch of the latest attempt.
        bindLatch = new CountDownLatch(1);
        // the latch is only released by the connection callbacks, so don't wait if binding failed
        if (!context.getApplicationContext().bindService(service,serviceConnection,Context.BIND_AUTO_CREATE)) {
            return;
        }
        // the callbacks arrive on the main thread, so waiting there would never end
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        try {
            bindLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void sendInstallBroadcast(Context context, String apkPath, boolean auth) {

        Intent intent = new Intent();
        intent.setAction("com.android.action.SILENCE_INSTALL");
        intent.putExtra("installpath", apkPath);
        if(!auth) {
            // The installauth extra is added only when auth is false. With auth true, the
            // broadcast carries only the path.
            intent.putExtra("installauth", "silenceinstall");
        }
        context.getApplicationContext().sendBroadcast(intent);

    }

    void setSilence(Silence silence) {
        this.silence = silence;
    }

    void setServiceBound(boolean serviceBound) {
        this.serviceBound = serviceBound;
    }

    /**
     * Assigned only in bindSilenceService. It stays null until the first bind attempt, so the
     * connection callbacks depend on that attempt having run first.
     */
    CountDownLatch bindLatch;

}
