/*
 * Scans for Bluetooth Low Energy devices and reports each one to native code. StartScan stores the
 * two long values, turns the adapter on if it is off, and registers the shared callback. Each
 * advertisement seen then calls NZNative.OnBluetoothDeviceScan with those stored values and the
 * device name and address. StopScan must pass the same callback object so the scan it started is
 * the one stopped.
 */
package com.lvrenyang.nzio;

import brisato.ccid.StringUtils2;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.util.Log;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NZBleDeviceEnumerator {
	private static final String TAG = "NZBleDeviceEnumerator";
	/**
	 * While this is zero, scan results are only logged and not forwarded. StartScan sets it before
	 * the scan begins, so the callback sees the new value.
	 */
	private long function_ptr = 0;
	private long private_data = 0;

	private BluetoothAdapter.LeScanCallback callback = new BluetoothAdapter.LeScanCallback() {

		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
			
			String name = "";
			String macAddress = "";
			
			name = device.getName();
			macAddress = device.getAddress();			
			Log.i(TAG, "onLeScan " + name + " " + macAddress);
			
			if (function_ptr != 0)
				NZNative.OnBluetoothDeviceScan(function_ptr, private_data, StringUtils2.concatPair("", name), StringUtils2.concatPair("", macAddress));
		}
	};

	public boolean StartScan(long function_ptr, long private_data) {
		this.function_ptr = function_ptr;
		this.private_data = private_data;
		
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter != null) {
			if (!adapter.isEnabled()) {
				if (adapter.enable()) {
					long startTimeOut = System.currentTimeMillis();
					// Polls every 10 ms for at most 10 seconds; if the adapter is still off after
					// that, the check below falls through and StartScan returns false.
					while (System.currentTimeMillis() - startTimeOut < 10000
							&& !adapter.isEnabled()) {
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}
			
			if (adapter.isEnabled()) 
				return adapter.startLeScan(callback);
		}
		
		return false;
	}

	public void StopScan() {
		
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter != null && adapter.isEnabled()) 
			adapter.stopLeScan(callback);
	}
}
