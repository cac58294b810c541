/*
 * Opens a TCP client over a Wi-Fi Direct link: Open asks NZWiFiP2PDeviceManager to connect to the
 * named peer, takes the group owner's host address and connects NETClient to it on the given port.
 * Read, Write, IsOpened and Close delegate to that one NETClient, with every exception printed and
 * swallowed instead of thrown.
 */
package com.lvrenyang.nzio;

import android.content.Context;
import android.util.Log;

import com.lvrenyang.io.NETClient;

public class NZWiFiP2PClientSocketIO extends NZIO {
    private static final String TAG = "NZWiFiP2PClientSocketIO";

    private NETClient netClient = new NETClient();

    public void Close() {
        try {
            netClient.Close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean IsOpened() {
        boolean bRet = false;
        try {
            bRet = netClient.IsOpened();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bRet;
    }

    public boolean Open(String deviceName, int port, int timeout, Context context) {
        boolean bRet = false;

        try {
            NZWiFiP2PDeviceManager.InitHandlerAndManager(context);
            NZWiFiP2PDeviceManager.ConnectDeviceV2(deviceName, timeout);
            String hostAddress = NZWiFiP2PDeviceManager.GetGroupOwnerHostAddress();
            if (null != hostAddress && !hostAddress.isEmpty()) {
                bRet = netClient.Open(hostAddress, port, timeout);
            }
            // The result comes from IsOpened rather than netClient.Open, so it is also false when
            // no host address was obtained, and in that case the half-made connection is closed.
            bRet = IsOpened();
            if (bRet)
                Log.i(TAG, "Connected  to " + deviceName + " " + hostAddress + " " + port);
            else {
                Log.i(TAG, "Failed Connect to " + deviceName);
                Close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return bRet;
    }

    @Override
    public int Read(byte[] buffer, int offset, int count, int timeout) {
        if (!IsOpened())
            return -1;

        // Read gives -1 when not open but 0 when NETClient throws, whereas Write gives -1 in both
        // cases.
        int realSize = 0;
        try {
            realSize = netClient.Read(buffer, offset, count, timeout);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return realSize;
    }

    @Override
    public int Write(byte[] buffer, int offset, int size) {
        if (!IsOpened())
            return -1;

        int realSize = -1;
        try {
            realSize = netClient.Write(buffer, offset, size);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return realSize;
    }

}
