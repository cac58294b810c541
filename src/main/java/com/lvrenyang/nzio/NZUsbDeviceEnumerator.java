/*
 * Lists the USB devices the system currently sees as text, one entry per device or, for a device
 * with several interfaces, one per interface tagged with a two-digit MI index. One method labels
 * entries by product name and serial number, the other by vendor and product ID; each reads
 * UsbManager's device list on its own and they share no state.
 */
package com.lvrenyang.nzio;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NZUsbDeviceEnumerator {
	private static final String TAG = "NZUsbDeviceEnumerator";

	/**
	 * Devices reporting zero interfaces match neither branch and are left out. For a device with
	 * two interfaces the list gets name/serial,MI:00 and name/serial,MI:01, and a null name or
	 * serial is concatenated as the text null.
	 */
	public static List<String> EnumUsbProductSerialNumber(Context context) {
		List<String> list = new ArrayList<String>();
		try {
			UsbManager mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
			HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();

			Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

			while (deviceIterator.hasNext()) {
				UsbDevice device = deviceIterator.next();

				if (device.getInterfaceCount() == 1) {
					list.add(device.getProductName() + "/" + device.getSerialNumber());
				} else if (device.getInterfaceCount() > 1) {
					for (int i = 0; i < device.getInterfaceCount(); ++i) {
						list.add(device.getProductName() + "/" + device.getSerialNumber() + ",MI:" + String.format("%02d", i));
					}
				}
			}

		} catch (Throwable e) {
			// Entries added before a failure stay in the returned list.
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * IDs print as four uppercase hex digits, so a vendor ID of 255 appears as VID:0x00FF.
	 */
	public static List<String> EnumUsbVidPid(Context context) {
		List<String> list = new ArrayList<String>();
		try {
			UsbManager mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
			HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();

			Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();

			while (deviceIterator.hasNext()) {
				UsbDevice device = deviceIterator.next();

				if (device.getInterfaceCount() == 1) {
					list.add(String.format("VID:0x%04X,PID:0x%04X", device.getVendorId(), device.getProductId()));
				} else if (device.getInterfaceCount() > 1) {
					for (int i = 0; i < device.getInterfaceCount(); ++i) {
						list.add(String.format("VID:0x%04X,PID:0x%04X,MI:%02d", device.getVendorId(), device.getProductId(), i));
					}
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return list;
	}
}
