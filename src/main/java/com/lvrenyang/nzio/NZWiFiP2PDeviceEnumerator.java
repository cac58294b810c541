/*
 * Runs Wi-Fi Direct peer discovery and reports each peer found to native code through NZNative.
 * initBroadcast must come first: it obtains the WifiP2pManager and a channel on the main looper
 * and registers a receiver for P2P broadcasts. StartScan saves the native callback handles and
 * starts discovery; each peers-changed broadcast then requests the peer list, and the listener
 * forwards every device's name, address and primary type. uninitBroadcast unregisters the
 * receiver.
 */
package com.lvrenyang.nzio;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.util.Log;

import java.util.Collection;
import java.util.Iterator;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class NZWiFiP2PDeviceEnumerator {
    private static final String TAG = "WiFiP2PDeviceEnumerator";

    /**
     * Opaque values supplied by StartScan and handed back unchanged to NZNative; while
     * function_ptr is zero, peers are only logged.
     */
    private long function_ptr = 0;
    private long private_data = 0;

    private WifiP2pManager mManager = null;
    private WifiP2pManager.Channel mChannel = null;

    private WifiP2pManager.PeerListListener mPeerListListener = new WifiP2pManager.PeerListListener() {
        @Override
        public void onPeersAvailable(WifiP2pDeviceList wifiP2pDeviceList) {

            // Runs once per requestPeers reply and walks the whole current list, so a device
            // already reported is sent again on each later peers-changed broadcast.
            Collection<WifiP2pDevice> list = wifiP2pDeviceList.getDeviceList();

            Iterator<WifiP2pDevice> it = list.iterator();
            while (it.hasNext()) {
                WifiP2pDevice device = it.next();
                Log.i(TAG, device.deviceName + " " + device.deviceAddress + " " + device.primaryDeviceType);

                if (function_ptr != 0) {
                    NZNative.OnWiFiP2PDeviceScan(
                            function_ptr,
                            private_data,
                            device.deviceName,
                            device.deviceAddress,
                            device.primaryDeviceType
                    );
                }
            }
        }
    };


    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the peers-changed action does work; the state change is just logged, and
            // connection and this-device changes are ignored.
            if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
                int state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
                if (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                    Log.i(TAG, "Wifi P2P is enabled");
                } else {
                    Log.i(TAG, "Wi-Fi P2P is not enabled");
                }
            } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
                // mManager stays null until initBroadcast has run.
                if (null != mManager) {
                    try {
                        mManager.requestPeers(mChannel, mPeerListListener);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {

            } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {

            }

        }
    };

    private IntentFilter intentFilter = new IntentFilter();

    /**
     * Always reports true; scan state is not tracked.
     */
    public boolean IsScanning() {
        return true;
    }

    /**
     * The handles are stored before discovery starts so peers reported right after the request
     * reach native code. Returns true even if discoverPeers throws; whether discovery started is
     * only logged later in the ActionListener.
     */
    public boolean StartScan(long function_ptr, long private_data) {
        this.function_ptr = function_ptr;
        this.private_data = private_data;
        try {
            mManager.discoverPeers(mChannel, new WifiP2pManager.ActionListener() {

                @Override
                public void onSuccess() {
                    Log.i(TAG, "Start Discover Peers");
                }

                @Override
                public void onFailure(int reasonCode) {
                    Log.i(TAG, "Failed To Start Discover Peers. reasonCode:" + reasonCode);
                }
            });

        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Needs initBroadcast to have run, since mManager is used without a null check and nothing
     * here is caught. The stored handles are kept.
     */
    public void StopScan() {
        mManager.stopPeerDiscovery(mChannel, new WifiP2pManager.ActionListener() {

            @Override
            public void onSuccess() {
                Log.i(TAG, "Stop Discover Peers");
            }

            @Override
            public void onFailure(int reasonCode) {
                Log.i(TAG, "Failed To Stop Discover Peers. reasonCode:" + reasonCode);
            }
        });
    }

    /**
     * The channel is tied to the main looper, so the receiver and peer listener callbacks run on
     * the main thread.
     */
    public void initBroadcast(Context context) {
        mManager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
        mChannel = mManager.initialize(context, context.getMainLooper(), null);
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Does not stop discovery; StopScan does that.
     */
    public void uninitBroadcast(Context context) {
        context.unregisterReceiver(broadcastReceiver);
    }
}
