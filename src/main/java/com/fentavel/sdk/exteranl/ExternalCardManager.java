/*
 * Drives an external IC card reader and its firmware update through the native SmartPosJni
 * binding. searchCard enables the shared ICCard, waits while pending is set, and starts a
 * CardSearchTask thread that polls the slot. cancelSearchCard clears both searching and
 * searchActive, so it can stop a running poll or a search still waiting to start. updateFirmware
 * streams an image to the device through a fixed sequence of native steps and stops at the first
 * non-zero return.
 */
package com.fentavel.sdk.exteranl;

import android.util.Log;

import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.ConnectTypeEnum;
import com.fentavel.sdk.Sys;
import com.fentavel.sdk.listener.OnSearchCardListener;
import com.fentavel.sdk.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ExternalCardManager {
    private static SmartPosJni jni;
    private static ExternalCardManager instance = null;

    private ExternalCardManager() {

    }

    /**
     * The static jni is replaced on each call even when the instance already exists, so the latest
     * binding serves every caller.
     */
    public static ExternalCardManager getInstance(SmartPosJni smartPosJni) {
        jni = smartPosJni;
        if (instance == null) {
            synchronized (ExternalCardManager.class) {
                if (instance == null) {
                    instance = new ExternalCardManager();
                }
            }
        }
        return instance;
    }

    /**
     * Set true when a CardSearchTask starts running, and false when it finds a card, times out, or
     * cancelSearchCard is called.
     */
    private boolean searching = true;
    private volatile boolean pending = false;
    /**
     * Assigned only in searchCard, so calling closeICCard before any search throws
     * NullPointerException.
     */
    private ICCard iccCard;

    /**
     * 关闭指定通道ic卡
     *
     * @param channelId 通道号
     */
    public void closeICCard(byte channelId) {
        iccCard.icCardPowerDown(channelId);
    }

    /**
     * 取消寻卡
     */
    public void cancelSearchCard() {
        searching = false;
        searchActive = false;
        LogUtils.debug("关闭循环");
    }

    public void searchCard(final byte channelId, final int searchCardTimeout, final OnSearchCardListener listener) {
        final Long start = System.currentTimeMillis();
        iccCard = getICCCard();
        iccCard.setCardType(true);
        searchActive = true;
        // 等待挂起状态解除
        while (pending) {
            if(!pending){
                break;
            }

        }
        // Checked after the wait, so a cancelSearchCard that arrives meanwhile returns here
        // without starting a task.
        if(!searchActive){
            return;
        }
        // 创建并启动寻卡子线程
        new Thread(
                new CardSearchTask(
                        this
                        , searchCardTimeout
                        , start
                        , listener
                        , channelId
                )
        ).start();
    }

    /**
     * ic卡实例
     */
    public ICCard getICCCard() {
        return ICCard.getInstance(jni);
    }

    /**
     * 设备端固件升级
     */
    public void updateFirmware(File file, Sys.UpdateListener updateListener) {
        try {
            updateFirmware(new FileInputStream(file), updateListener);
        } catch (FileNotFoundException e) {
            updateListener.onError(-1, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 设备端固件升级
     */
    public void updateFirmware(InputStream inputStream, final Sys.UpdateListener listener) {
        int ret = jni.sdkJumpBootT();
        if (ret != 0) {
            listener.onError(ret, "JumpBoot");
            return;
        }
        // Over Bluetooth the handshake follows at once; other connections pause 200 ms after the
        // jump to boot.
        if (Sys.getConnectType() != ConnectTypeEnum.BLUETOOTH) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        ret = jni.DeviceShakeHandT();
        if (ret != 0) {
            listener.onError(ret, "ShakeHand");
            return;
        }

        ret = jni.sdkLoadTypeT();
        if (ret != 0) {
            listener.onError(ret, "LoadType");
            return;
        }

        int bs = 0;
        try {
            // available() supplies the size sent to the device; zero is reported as a missing
            // file.
            int fs = inputStream.available();
            LogUtils.d("Update firmware", "File size:  " + fs);
            if (fs == 0) {
                Log.e("Update firmware", "This file does not exist");
                listener.onError(-1, "File does not exist");
                return;
            }
            ret = jni.sdkLoadSizeT(fs);

            if (ret != 0) {
                listener.onError(ret, "LoadSize");
                return;
            }
            // The image goes in chunks of up to 1024 bytes, and progress is cumulative: a
            // 2500-byte file read as 1024, 1024 and 452 reports 1024, 2048 and 2500 out of 2500.
            byte[] buf = new byte[1024];
            int isok;
            while ((isok = inputStream.read(buf)) != -1) {
                ret = jni.sdkLoadDataT(isok, buf);
                LogUtils.d("Update firmware", "send len:  " + isok);
                if (ret != 0) {
                    listener.onError(ret, "LodaData");
                    return;
                }
                listener.onProgressChange(bs += isok, fs);
            }
        } catch (IOException e) {
            listener.onError(-1, e.getMessage());
            e.printStackTrace();
            return;
        } finally {
            // Closes the stream on every exit from the try, including the error returns inside it.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only when the whole stream was sent; an IOException has already returned.
        ret = jni.sdkCheckDataT();
        if (ret != 0) {
            listener.onError(ret, "CheckData");
            return;
        }
        listener.onSuccess();
    }

    /**
     * These static accessors let CardSearchTask, in the same package, read and change the private
     * search state.
     */
    public static boolean isSearching(ExternalCardManager manager) {
        return manager.searching;
    }

    public static ICCard getIcCardOf(ExternalCardManager manager) {
        return manager.iccCard;
    }

    public static boolean setSearching(ExternalCardManager manager, boolean searching) {
        manager.searching = searching;
        return searching;
    }

    public static boolean setPending(ExternalCardManager manager, boolean pending) {
        manager.pending = pending;
        return pending;
    }

    private boolean searchActive = true;
}
