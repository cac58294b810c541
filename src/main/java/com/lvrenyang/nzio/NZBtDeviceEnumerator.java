/*
 * Runs classic Bluetooth discovery and reports the devices it finds to native code. initBroadcast
 * registers the receiver for found, started and finished events; it must run before StartScan for
 * any results to arrive, and uninitBroadcast unregisters the receiver. StartScan stores the two
 * long values, turns the adapter on if it is off, and starts discovery. For each classic or
 * dual-mode device found, the receiver passes its name and address, together with those values, to
 * NZNative.OnBluetoothDeviceScan.
 */
package com.lvrenyang.nzio;

import brisato.ccid.StringUtils2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.util.Log;

import java.util.List;

public class NZBtDeviceEnumerator {

	private static final String TAG = "NZBtDeviceEnumerator";
	/**
	 * The receiver reads this for each device found; while it is zero, devices are logged but not
	 * reported.
	 */
	private long function_ptr = 0;
	private long private_data = 0;
	
	private BroadcastReceiver broadcastReceiver = 
			new BroadcastReceiver() {
		        @Override
		        public void onReceive(Context context, Intent intent) {
		            String action = intent.getAction();
		            if (BluetoothDevice.ACTION_FOUND.equals(action)) {

		            	BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
		            	if (null != device)
		            	{
		            		String name = "";
		            		String macAddress = "";
		            		String dispName = "";		            		
	            			int curDeviceType = -1;

		            		name = device.getName();
		            		macAddress = device.getAddress();
		            		curDeviceType = device.getType();
		            		// Only classic and dual-mode devices are reported; LE-only and unknown
		            		// types are logged and the method returns before the report.
		            		if (curDeviceType == BluetoothDevice.DEVICE_TYPE_CLASSIC 
		            			|| curDeviceType == BluetoothDevice.DEVICE_TYPE_DUAL)
		            		{	            			
				            	dispName = name;
		            		}
		            		else
		            		{
		            			Log.i(TAG, "onBtScan Ignored " +  curDeviceType + " " + name + " " + macAddress);
		            			return;
		            		}
		            		
		            		Log.i(TAG, "onBtScan " + name + " " + macAddress);
		            		if (function_ptr != 0)
		            			NZNative.OnBluetoothDeviceScan(function_ptr, 
		            					private_data, 
		            					StringUtils2.concatPair("", dispName), 
		            					StringUtils2.concatPair("", macAddress)
		            					);
		            	}
		            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {    //扫描开始
		            	
		            	Log.i(TAG, "BluetoothAdapter.ACTION_DISCOVERY_STARTED");
		            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {   //扫描结束
		            	
		            	Log.i(TAG, "BluetoothAdapter.ACTION_DISCOVERY_FINISHED");
		            }
		        }
		    };

	/**
	 * Asks for the last known GPS location, or the network one if GPS is unavailable, and discards
	 * the result. Every exception is caught and printed, including a SecurityException when
	 * location permission is missing, so this never makes initBroadcast fail.
	 */
	private void checkPermission(Context context)
	{
		try
		{
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			List<String> providers = lm.getProviders(true); 
			
			if(providers.contains(LocationManager.GPS_PROVIDER))
			{
				lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			} 
			else if (providers.contains(LocationManager.NETWORK_PROVIDER))
			{
				lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		}
		catch (SecurityException se)
		{
			se.printStackTrace();
		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}
	}
	
	/**
	 * Kept across initBroadcast calls; the hasAction checks stop repeated calls from adding the
	 * same action twice.
	 */
	private IntentFilter intentFilter = new IntentFilter();
	
	public boolean IsScanning() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter != null) {
			return adapter.isDiscovering();
		} else {
			return false;
		}
	}
	
	public boolean StartScan(long function_ptr, long private_data) {
		this.function_ptr = function_ptr;
		this.private_data = private_data;
		
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter != null) {
			if (!adapter.isEnabled()) {
				if (adapter.enable()) {
					long startTimeOut = System.currentTimeMillis();
					// Polls every 10 ms for at most 10 seconds; if the adapter is still off,
					// StartScan returns false.
					while (System.currentTimeMillis() - startTimeOut < 10000 && !adapter.isEnabled()) 
					{
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}			
			
			if (adapter.isEnabled()) {
				// A true result only means the request was accepted. The loop then waits up to 2
				// seconds for isDiscovering, but res is returned even if discovery never reports
				// started.
				boolean res = adapter.startDiscovery();
				if (res) {
					long startTimeOut = System.currentTimeMillis();
					while (System.currentTimeMillis() - startTimeOut < 2000
							&& !adapter.isDiscovering() && adapter.isEnabled()) {
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}					
				}
				
				return res;
			}
		}
		return false;
	}

	public void StopScan() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter != null && adapter.isEnabled()) {
			adapter.cancelDiscovery();
			
			// cancelDiscovery is followed by a wait of up to 2 seconds for the adapter to report
			// discovery stopped.
			long startTimeOut = System.currentTimeMillis();
			while (System.currentTimeMillis() - startTimeOut < 2000
					&& adapter.isDiscovering()) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}					
		}
	}

	public void initBroadcast(Context context) 
	{
		// 注册要接收的广播
		if (!intentFilter.hasAction(BluetoothDevice.ACTION_FOUND))
		{
			intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
		}
		if (!intentFilter.hasAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED))
		{
			intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		}
		if (!intentFilter.hasAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
		{
			intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		}
		context.registerReceiver(broadcastReceiver, intentFilter);
		
		checkPermission(context);
	}

	public void uninitBroadcast(Context context) 
	{
		// Android throws IllegalArgumentException here if the receiver is not registered, so each
		// call must follow an initBroadcast on the same context.
		context.unregisterReceiver(broadcastReceiver);
	}
}
