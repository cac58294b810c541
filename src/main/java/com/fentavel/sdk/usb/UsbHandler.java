/*
 * Singleton link to a USB reader over bulk endpoints. After setContext and init register
 * attach/detach handling, checkPermission finds the device by vendor and product ID and asks for
 * access; connect then opens it, claims interface 0 and starts a UsbReader on the in endpoint.
 * Outgoing commands are hex strings wrapped by buildCommand and sendFrame, then padded and split
 * into packSize-byte transfers by send. Callers poll the shared receivedData field, which
 * setReceivedData fills and send clears, and recv retries by resending lastSent. The connected
 * flag, driven by the plug broadcasts and by connect, gates opening, framing and waiting.
 */
package com.fentavel.sdk.usb;

import brisato.ccid.StringUtils2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.util.LogUtils;
import com.fentavel.sdk.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;

public class UsbHandler {

    /**
     * The same action string is used for the PendingIntent and for the receiver filter, so the
     * permission result comes back to usbPlugReceiver.
     */
    private static final String ACTION_USB_PERMISSION = "com.imagpay.usb.USB_PERMISSION";
    private static final String CMD_HEAD_TYPE0 = "0154";
    private static final String CMD_HEAD_TYPE1 = "5004";

    private static String TAG = "UsbHandler";
    private Context context;
    private UsbManager usbManager;
    private UsbDevice usbDevice;
    private UsbDeviceConnection usbConnection;
    private UsbInterface usbInterface;
    private UsbEndpoint epIn;
    private UsbEndpoint epOut;
    private PendingIntent permissionIntent = null;

    private UsbReader usbReader;

    /**
     * Resend attempts after the first, so 2 means up to three tries in recv and in
     * getDataWithCipherCode.
     */
    private int retryCount = 2;
    /**
     * Milliseconds that getDataWithCipherCode polls per attempt; apduTimeout is the per-attempt
     * wait that the APDU exchanges pass to recv.
     */
    private int timeout = 3 * 1000;
    private int apduTimeout = 3 * 1000;
    /**
     * 500 ms, used as the bulk transfer timeout in send and handed to each UsbReader when it
     * starts.
     */
    private volatile int readTimeout = 0x01F4;
    /**
     * 1 while interface 0 is claimed and the reader is running; close resets it to 0.
     */
    private int claimed = 0;
    private static UsbHandler instance = null;
    private static SmartPosJni jni;
    /**
     * Set by the attach broadcast or by connect, and cleared only by disconnect; openDevice,
     * sendFrame, recv and getDataWithCipherCode refuse to work while it is false.
     */
    private boolean connected = false;
    /**
     * Latest response; send sets it to null, and the wait loops poll it until setReceivedData
     * makes it non-null.
     */
    private String receivedData = null;
    /**
     * Copy of the last raw frame handed to send, replayed by recv on retries.
     */
    private volatile String lastSent = null;
    private UsbPlugReceiver plugReceiver;
    private boolean autoConn = false;
    private boolean prn = false;
    private boolean ready = false;
    /**
     * Bytes per bulk transfer; send pads each frame up to a multiple of this.
     */
    private int packSize = 64;
    /**
     * 0 selects the built-in 0x0801/0x0802 vendor filter in checkPermission and connect; any other
     * value requires that exact vendor.
     */
    private int vendorId = 0;

    /**
     * Receives only the permission result broadcast and just logs whether access was granted.
     */
    private final BroadcastReceiver usbPlugReceiver = new BroadcastReceiver() {
        public void onReceive(android.content.Context context, Intent intent) {
            UsbDevice usbDevice;
            String action = intent.getAction();
            if (UsbHandler.ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    usbDevice = (UsbDevice)intent.getParcelableExtra("device");
                    if (intent.getBooleanExtra("permission", false)) {
                        if (usbDevice != null) {
                            Log.d(TAG, "c");
                        }
                    } else {
                        Log.d(TAG, "permission denied for device " + usbDevice);
                    }
                }
            }
        }
    };

    public class UsbPlugReceiver extends BroadcastReceiver {

        private UsbPlugReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(UsbHandler.getTag(), "UsbPlugReceiver onReceive: " + intent);
            String action = intent.getAction();
            // Detach clears the connected flag and closes the connection. Attach sets the flag
            // first, because openDevice refuses to run while it is false, and then connects only
            // when autoConn is on.
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                markHandlerDisconnected(UsbHandler.this);
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                if (!isHandlerConnected(UsbHandler.this)) {
                    markHandlerConnected(UsbHandler.this);
                    if (isAutoConn()) {
                        connect();
                    }
                }
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Pads one-digit hex to two, e.g. 5 gives "05" and 0x17 gives "17"; values above 0xFF produce
     * more digits.
     */
    private String toHexByte(int s) {
        String str = Integer.toHexString(s);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Lazy creation with a second null check inside the lock, so two racing threads do not each
     * build an instance.
     */
    public static UsbHandler getInstance()
    {
        if (instance == null) {
            synchronized (UsbHandler.class) {
                if (instance == null) {
                    instance = new UsbHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Failures, such as unregistering a receiver that was never registered, are only logged.
     */
    private void unregisterPlugReceiver() {
        try {
            context.unregisterReceiver(plugReceiver);
        }
        catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
    }

    private UsbHandler() {
    }

    /**
     * Needs connected set and permission granted. On success it opens the device, force-claims
     * interface 0, records the bulk endpoints and starts the reader; it returns a USBConstants
     * code at the first failing step.
     */
    private int openDevice() {
        if (!isConnected()) {
            Log.d(TAG, "pls insert usb device");
            return USBConstants.USB_DEVICE_DISCONN;
        }
        Log.d(TAG, "open usb device...");
        try {
            if (!usbManager.hasPermission(usbDevice)) {
                Log.d(TAG, "usb no permission");
                return USBConstants.USB_NO_PERMISSION;
            }
            usbConnection = usbManager.openDevice(usbDevice);
            if (usbConnection == null) {
                Log.d(TAG, "usbManager.openDevice error");
                return USBConstants.USB_DEVICE_OPENERR;
            }
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
        int interfaceCount = usbDevice.getInterfaceCount();
        Log.d(TAG, "usbManager.openDevice ,Interface Count=" + interfaceCount);
        if (interfaceCount == 0) {
            Log.d(TAG, "getInterfaceCount is 0");
            return USBConstants.USB_INFCOUNT_ERR;
        }
        usbInterface = usbDevice.getInterface(0);
        if (usbInterface == null) {
            Log.d(TAG, "getInterface(0) error");
            return USBConstants.USB_OPEN_INTERERR;
        }
        if (!usbConnection.claimInterface(usbInterface, true)) {
            Log.d(TAG, "claimInterface error");
            return USBConstants.USB_OPEN_INTERERR;
        } else {
            int nEndPoints = usbInterface.getEndpointCount();
            if (nEndPoints < 1) {
                Log.d(TAG, "getEndpointCount() < 1");
                return USBConstants.USB_NO_ENDPOINT;
            }
            // bulk endpoints (type 3): direction 0 is out, 128 is in
            for (int i = 0; i < nEndPoints; i++) {
                // If the interface has several bulk endpoints in one direction, the last one found
                // is kept.
                UsbEndpoint ep = usbInterface.getEndpoint(i);
                if (ep.getType() == 3 && ep.getDirection() == 0) {
                    epOut = ep;
                    Log.d(TAG, "get EndPoint epOut");
                }

                if (ep.getType() == 3 && ep.getDirection() == 128) {
                    epIn = ep;
                    Log.d(TAG, "get EndPoint epIn");
                }
            }

            if ((epIn == null) || (epOut == null)) {
                Log.d(TAG, "epIn or epOut is null");
                return USBConstants.USB_POINT_NULL;
            } else {
                // The reader is created only after both endpoints exist, and it shares
                // usbConnection with send.
                claimed = 1;
                usbReader = new UsbReader(this, epIn, usbConnection);
                usbReader.setTimeout(readTimeout);
                usbReader.start();
                return USBConstants.USB_STATUS_OK;
            }
        }
    }

    public int getPackSize() {
        return packSize;
    }

    private int usbConnect(int i) {
        return jni.UsbConnect(i);
    }


    private String intToHex(int i) {
        return StringUtils.convertBytesToHex(StringUtils.intToBytes2Byte(i));
    }

    private void registerPlugReceiver() {
        plugReceiver = new UsbPlugReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        context.registerReceiver(plugReceiver, filter);
    }

    /**
     * Stores the native bridge in the static field used by usbConnect and usbDisconnect; each call
     * replaces the one held before, even when the instance already exists.
     */
    public static UsbHandler getInstance(SmartPosJni usbJni) {
        jni = usbJni;
        return getInstance();
    }

    public static UsbDevice setDevice(UsbHandler usbHandler, UsbDevice usbDevice) {
        usbHandler.usbDevice = usbDevice;
        return usbDevice;
    }

    public static boolean isHandlerConnected(UsbHandler usbHandler) {
        return usbHandler.connected;
    }

    public static void markHandlerConnected(UsbHandler usbHandler) {
        usbHandler.markConnected();
    }

    /**
     * Builds the hex payload. Type 0 is "0154", one service-mode byte, the data length in bytes
     * and the data; type 1 is "5004", the length and the data, with serviceMode not written; any
     * other type returns an empty string. The length is data.length()/2, so "00A4" counts as 2
     * bytes.
     */
    private String buildCommand(int type, int serviceMode, String data) {
        StringBuffer sendBuf = new StringBuffer();
        String dataLen = intToHex(data.length() / 2);
        if (type == 0)
        {
            sendBuf.append(CMD_HEAD_TYPE0);
            sendBuf.append(toHexByte(serviceMode));
            sendBuf.append(dataLen);
            sendBuf.append(data);
        }
        else if (type == 1)
        {
            sendBuf.append(CMD_HEAD_TYPE1);
            sendBuf.append(dataLen);
            sendBuf.append(data);
        }
        return sendBuf.toString();
    }

    /**
     * Wraps cmd as "02", a length field built from its hex character count, cmd itself and one XOR
     * check byte, then sends it; returns false without sending while disconnected.
     */
    private boolean sendFrame(String cmd) {
        boolean bResult = false;
        if (!isConnected()) {
            bResult = false;
        } else {
            cmd = cmd.replaceAll(" ", "");
            final int len = cmd.length();
            StringBuffer sendBuf = new StringBuffer();
            sendBuf.append("02");  // head
            String sendData = StringUtils2.appendPairToString(new StringBuilder(), intToHex(len), cmd);
            int eod = 0;
            // XORs each byte over the first len + 4 hex characters of sendData, i.e. the four
            // characters in front of cmd plus cmd. If cmd is "A1B2" and the length field is
            // "0004", then 00^04^A1^B2 = 0x17, giving "020004A1B217".
            for (int i=0; i < len + 2*2; i+=2) {
                if (i == 0) {
                    eod  = Integer.parseInt(sendData.substring(i, i+2), 16);
                } else {
                    eod ^= Integer.parseInt(sendData.substring(i, 2+i), 16);
                }
            }

            sendBuf.append(sendData)
                    // EOD 结束字符
                    .append(toHexByte(eod));
            bResult = send(sendBuf.toString());
        }
        return bResult;
    }

    public static void markHandlerDisconnected(UsbHandler usbHandler) {
        usbHandler.disconnect();
    }

    public void setReceivedData(String receivedData) {
        this.receivedData = receivedData;
    }

    private int usbDisconnect() {
        return jni.UsbDisConnect();
    }

    /**
     * Clears the flag first, because close itself leaves the flag unchanged.
     */
    private void disconnect() {
        connected = false;
        close();
    }

    private void markConnected() {
        if (connected) {
            return;
        }
            connected = true;
    }

    /**
     * Unregisters the plug receiver and, if checkPermission ever created the PendingIntent, the
     * permission receiver. It then closes the connection and drops the singleton, so getInstance
     * builds a new one.
     */
    private void releaseResources() {
        unregisterPlugReceiver();
        if (permissionIntent != null) {
            context.unregisterReceiver(usbPlugReceiver);
        }
        close();
        if (instance != null) {
            instance = null;
        }

    }

    /**
     * The first call creates the PendingIntent and registers usbPlugReceiver; a non-null
     * permissionIntent later tells releaseResources that this receiver is registered.
     */
    public void checkPermission() {
        if (permissionIntent == null) {
            permissionIntent = PendingIntent.getBroadcast(context, 0,
                    new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName()),
                    PendingIntent.FLAG_MUTABLE);
            IntentFilter usbInt = new IntentFilter(ACTION_USB_PERMISSION);
            context.registerReceiver(usbPlugReceiver, usbInt);
        }
        // With a device and manager already known, it just asks for permission again.
        if (usbDevice != null && usbManager != null) {
            usbManager.requestPermission(usbDevice, permissionIntent);
            return;
        }
            UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            this.usbManager = usbManager;
            if (usbManager == null) {
                Log.d(TAG, "checkPermission:get usb service failure");
            }
            else {
                HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
                Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

                if (deviceList.size() < 1) {
                    Log.d(TAG, "checkPermission:get:do not find any usb device");
                }
                else {
                    while (deviceIterator.hasNext()) {
                        UsbDevice aDevice = deviceIterator.next();
                        Log.d(TAG, String.format("VendorId:%#x,ProductId:%#x", aDevice.getVendorId(), aDevice.getProductId()));
                        // With the default filter there is no break, so the last matching device
                        // in the map is chosen; with a set vendorId, the first match wins.
                        if (vendorId == 0) {
                            if (((aDevice.getVendorId() == 2049) || (aDevice.getVendorId() == 2050) )
                                    && ((aDevice.getProductId() == 5) || (aDevice.getProductId() == 6) )) {
                                usbDevice = aDevice;
                                Log.d(TAG, "checkPermission:get:find vendor=0x0801/0x0802, productId=0x0005");
                            }
                        } else {
                            if ((aDevice.getVendorId() == vendorId)
                                    && ((aDevice.getProductId() == 5) )) {
                                usbDevice = aDevice;
                                Log.d(TAG, String.format("checkPermission:get:find vendor=%#x, productId=0x0005", vendorId));
                                break;
                            }
                        }
                    }
                    if (usbDevice == null) {
                        Log.d(TAG, "checkPermission:get:not find vendor=0x0801/0x0802, productId=0x0005");
                    } else {
                        usbManager.requestPermission(usbDevice, permissionIntent);
                    }
                }
            }

    }

    /**
     * Stops the reader, releases the interface and closes the connection only when one was
     * claimed, and forgets the device; connected is not touched, since disconnect clears it.
     */
    public synchronized void close() {
        if (usbReader != null) {
            usbReader.stop();
        }

        if (claimed > 0 && usbConnection != null) {
            usbConnection.releaseInterface(usbInterface);
            claimed = 0;
            usbConnection.close();
        }

        if (usbDevice != null) {
            usbDevice = null;
        }

    }

    /**
     * A claimed interface is taken to mean already connected and returns USB_HAS_CONNECTED
     * without reopening.
     */
    public synchronized int connect() {
        int connectResult = USBConstants.USB_STATUS_OK;
        if (usbDevice != null && claimed > 0) {
            Log.d(TAG, "usb device has been connected");
            connectResult = USBConstants.USB_HAS_CONNECTED;
        } else {
            // Each connect reads the device list fresh, so a device attached since the last call
            // is found.
            UsbManager usbManager = (UsbManager) context
                    .getSystemService(Context.USB_SERVICE);
            this.usbManager = usbManager;
            if (usbManager == null) {
                Log.d(TAG, "get usb service failure");
                connectResult = USBConstants.USB_GET_SERVICE_FAIL;
            } else {
                HashMap<String, UsbDevice> deviceList = usbManager
                        .getDeviceList();
                Iterator<UsbDevice> deviceIterator = deviceList.values()
                        .iterator();
                int deviceCount = deviceList.size();
                if (deviceCount < 1) {
                    Log.d(TAG, "do not find any usb device");
                    connectResult = USBConstants.USB_NO_USB_DEVICE;
                } else {
                    while (deviceIterator.hasNext()) {
                        UsbDevice aDevice = (UsbDevice) deviceIterator.next();
                        Log.d(TAG,
                                String.format("VendorId:%#x,ProductId:%#x",
                                        aDevice.getVendorId(),
                                        aDevice.getProductId()));
                        if (vendorId == 0) {
                            if (((aDevice.getVendorId() == 2049)
                                    || (aDevice.getVendorId() == 2050))
                                    && ((aDevice.getProductId() == 5)
                                    || (aDevice.getProductId() == 6))) {
                                usbDevice = aDevice;
                                Log.d(TAG, "find vendor=0x0801/0x0802, productId=0x0005");
                            }
                        } else {
                            if ((aDevice.getVendorId() == vendorId)
                                    && (aDevice.getProductId() == 5)) {
                                usbDevice = aDevice;
                                Log.d(TAG, String.format(
                                        "connect:get:find vendor=%#x, productId=0x0005", vendorId));
                                break;
                            }
                        }

                    }
                    if (usbDevice == null) {
                        Log.d(TAG, "not find vendor=0x0801/0x0802, productId=0x0005");
                        connectResult = USBConstants.USB_NOT_FIND_DEVICE;
                    } else {
                        // The flag is set before openDevice, because openDevice returns
                        // USB_DEVICE_DISCONN while it is false.
                        markConnected();

                        if (claimed < 1) {
                            connectResult = openDevice();
                            // A failed open calls close, which releases any claim and clears
                            // usbDevice, but the connected flag stays set.
                            if (connectResult != USBConstants.USB_STATUS_OK) {
                                close();
                            }
                        } else {
                            connectResult = USBConstants.USB_STATUS_OK;
                        }
                    }
                }
            }
        }
        return connectResult;

    }

    /**
     * Passes data through sendFrame and polls every 100 ms for up to timeout ms, repeating up to
     * retryCount + 1 times; unlike recv, an "FF" answer counts as a reply. The defaults give three
     * attempts of about 3 s each. Returns null when disconnected or when nothing arrived.
     */
    public String getDataWithCipherCode(String data) {
        int sendTimes = (retryCount + 1);
        for (int i=0; i<sendTimes; i++){
            if (!isConnected()){return null;}
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
            // Cleared before each attempt, so only a reply that arrives after this send ends the
            // wait.
            receivedData = null;
            sendFrame(data);
            int count = timeout;
            while ((receivedData == null) && (count > 0)) {
                try{
                    Thread.sleep(100);
                }catch (InterruptedException e){}
                count -= 100;
            }
            if (receivedData != null){
                return receivedData;
            }
        }
        return receivedData;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Sends a type 0 frame with service mode 0. A reply counts only when it is longer than three
     * bytes and starts with "00"; those three bytes are stripped, e.g. "000102ABCD" returns
     * "ABCD". Anything else, including a timeout, gives null.
     */
    public String icExchangeAPDU(String apdu) {
        String sendData = buildCommand(0, 0, apdu);
        sendFrame(sendData);
        String recvData = recv(apduTimeout);
        if ((recvData != null) && (recvData.length() / 2 > 3)
                && (recvData.startsWith("00"))) {
            return recvData.substring(6);
        }
        return null;
    }

    /**
     * Must follow setContext; registers the attach/detach receiver.
     */
    public UsbHandler init() {
        if (context == null) {
            throw new RuntimeException("UsbHandler must set Context");
        }
        registerPlugReceiver();
        return this;
    }

    public boolean isAutoConn() {
        return autoConn;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isPrn() {
        return prn;
    }

    /**
     * The first attempt only waits, relying on the preceding send to have cleared receivedData;
     * each later attempt resends lastSent. Each wait polls every 10 ms for up to timeout ms, and
     * "FF" counts as a failed attempt. After the last attempt it returns whatever receivedData
     * holds, which may be null or "FF".
     */
    public String recv(int timeout) {
        for (int retry = retryCount; retry >= 0; retry--) {
            if (!isConnected()) {
                return null;
            }
            if (retry != retryCount) {
                send(lastSent);
            }
            int count = timeout;
            while ((receivedData == null) && (count > 0)) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }
                count -= 10;
            }
            if (receivedData != null && !receivedData.equals("FF")) {
                return receivedData;
            }
            LogUtils.e("Usb recv", "Time out, retry count = " + retry);
        }
        return receivedData;
    }

    /**
     * Same as icExchangeAPDU, but with a type 1 frame, where the service mode 5 is not written.
     */
    public String rfExchangeAPDU(String apdu) {
        String sendData = buildCommand(1, 5, apdu);
        sendFrame(sendData);
        String recvData = recv(apduTimeout);
        if ((recvData != null) && (recvData.length() / 2 > 3)
                && (recvData.startsWith("00"))) {
            return recvData.substring(6);
        }
        return null;
    }

    /**
     * Pads the hex string with "00" pairs to a multiple of 2 * packSize characters, then sends it
     * in packSize-byte bulk transfers using readTimeout. E.g. a 12-character frame with packSize
     * 64 gets 116 more characters and goes out as one 64-byte transfer. Returns false at the first
     * failed transfer, leaving later chunks unsent.
     */
    public boolean send(String data) {
        receivedData = null;

        lastSent = data;
        LogUtils.d(TAG, "Usb send ==> "+data);
        StringBuffer formPackage = new StringBuffer(data);
        int remainder = formPackage.length() % (2 * packSize);
        if (remainder != 0) {
            remainder = 2 * packSize - (formPackage.length() % (2 * packSize));
            for (int i = 0; i < (remainder / 2); i++) {
                formPackage.append("00");
            }
        }
        byte[] formPkg = StringUtils.convertHexToBytes(formPackage.toString());
        byte[] cmd = new byte[packSize];
        int num = (formPkg.length / packSize);

        for (int i = 0; i < num; i++) {
            System.arraycopy(formPkg, (packSize * i), cmd, 0, packSize);
            int len = usbConnection.bulkTransfer(epOut, cmd, cmd.length,
                    readTimeout);
            if (len < 0) {
                Log.d(TAG, "cmd send error,cnt =" + len + ",i=" + i);
                return false;
            }
        }

        return true;
    }

    public void setAutoConn(boolean autoConn) {
        this.autoConn = autoConn;
    }

    /**
     * Keeps the application context, so the long-lived singleton holds no reference to the Context
     * passed in.
     */
    public UsbHandler setContext(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public void setPackSize(int packSize) {
        this.packSize = packSize;
    }

    /**
     * Affects later bulk transfers and readers started afterwards.
     */
    public void setReadTimeOut(int time){
        readTimeout = time ;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public UsbHandler setVendorId(int vendorId) {
        this.vendorId = vendorId;
        return this;
    }


}
