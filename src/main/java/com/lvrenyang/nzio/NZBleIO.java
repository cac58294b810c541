/*
 * Provides a byte stream over one BLE GATT connection to a device that exposes a fixed service.
 * Open retries BaseOpen, which connects and then polls while the GATT callback, on another thread,
 * sets isConnected, starts service discovery, enables notifications and stores both
 * characteristics. Incoming notifications are appended to rxBuffer, which Read drains. Write
 * splits data into 20-byte packets, and WritePackWithResponse sends each one and waits for
 * onCharacteristicWrite to set mCharacteristicWriteResult. Close clears isOpened, disconnects and
 * drops the GATT handle and the characteristics.
 */
package com.lvrenyang.nzio;

import brisato.ccid.StringUtils2;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.util.Log;

import java.util.UUID;
import java.util.Vector;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NZBleIO extends NZIO {
	private static final String TAG = "NZBleIO";

	private static final UUID service_uuid = UUID.fromString("e7810a71-73ae-499d-8c15-faa9aef0c3f2");
	/**
	 * The read and write UUIDs are equal, so one characteristic both delivers notifications and
	 * takes writes.
	 */
	private static final UUID read_characteristic_uuid = UUID.fromString("bef8d6c9-9c21-4c9e-b632-bd58c1009f9f");
	private static final UUID write_characteristic_uuid = UUID.fromString("bef8d6c9-9c21-4c9e-b632-bd58c1009f9f");

	/**
	 * 0 while a packet write is pending, 1 after onCharacteristicWrite reports success, -1 after
	 * it reports failure.
	 */
	private int mCharacteristicWriteResult;
	BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
	private BluetoothGatt mGatt = null;		
	private BluetoothGattCharacteristic mReadCharacteristic = null;
	private BluetoothGattCharacteristic mWriteCharacteristic = null;
	/**
	 * isConnected follows link state from the callback. isOpening lets a disconnect end the
	 * BaseOpen wait early. isOpened becomes true only once both characteristics are found and
	 * held, and Close clears it.
	 */
	private boolean isConnected = false;
	private boolean isOpening = false;
	private boolean isOpened = false;
	/**
	 * Filled on the GATT callback thread and drained by Read on the caller's thread; Vector's
	 * synchronized methods let both threads touch it. Nothing limits its size.
	 */
	private Vector<Byte> rxBuffer = new Vector<Byte>();
	
	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
		
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic) {
        	
        	byte[] bytes = characteristic.getValue();
        	int length = bytes.length;
            for (int i = 0; i < length; i++)
            	rxBuffer.add(bytes[i]);
            
            String s = "Recv " + length + " Bytes: ";
            for (int i = 0; i < length; i++)
            	s = new StringBuilder(s).append(String.format("%02X ", bytes[i])).toString();
            Log.i(TAG, s);            
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic, int status) {     
        	
        	if (status != BluetoothGatt.GATT_SUCCESS) {
        		Log.i(TAG, "onCharacteristicRead  status:" + status);
        	}        	
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                BluetoothGattCharacteristic characteristic, int status) {
        	
        	if (status != BluetoothGatt.GATT_SUCCESS) {
        		Log.i(TAG, "onCharacteristicWrite  status:" + status);
        	}
            
            // Any non-zero value ends the wait loop in WritePackWithResponse; only a positive
            // value counts the packet as written.
            if (status == BluetoothGatt.GATT_SUCCESS)
            	mCharacteristicWriteResult = 1;
            else
            	mCharacteristicWriteResult = -1;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, 
                    int newState) {
        	Log.i(TAG, "onConnectionStateChange  status:" + status + " newState:" + newState);
        	
        	if (newState == BluetoothGatt.STATE_CONNECTED) {
        		isConnected = true;
	            // The discovery result arrives later in onServicesDiscovered, which BaseOpen is
	            // waiting on.
	            if (gatt.discoverServices())
	            	Log.i(TAG, "discoverServices started");
	            else
	            	Log.i(TAG, "discoverServices failed");
        	}
        	else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
        		isConnected = false;
        		// Clearing isOpening ends the BaseOpen polling loop at once instead of after its
        		// full 10 seconds.
        		isOpening = false;
        	}
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,
                BluetoothGattDescriptor descriptor, int status) {
        	
        	Log.i(TAG, "onDescriptorRead  status:" + status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                BluetoothGattDescriptor descriptor, int status) {
        	
        	Log.i(TAG, "onDescriptorWrite  status:" + status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        	
        	Log.i(TAG, "onReadRemoteRssi  rssi:" + rssi + " status:" + status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        	
        	Log.i(TAG, "onReliableWriteCompleted  status:" + status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        	
        	Log.i(TAG, "onServicesDiscovered  status:" + status);
		    BluetoothGattService service = gatt.getService(service_uuid);		    
		    // Without the service the characteristics stay null, so BaseOpen times out and tears
		    // the connection down.
		    if (null == service)
		    {
		    	return;
		    }

		    BluetoothGattCharacteristic writechar = service.getCharacteristic(write_characteristic_uuid);
		    BluetoothGattCharacteristic readchar = service.getCharacteristic(read_characteristic_uuid);
		    
		    if(null != writechar)
		    {			    	
	    		writechar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
		    }	    
		    if(null != readchar)
		    {			    	
	    		gatt.setCharacteristicNotification(readchar, true);
		    }
		    
		    // Both fields are set together and only when both exist, because BaseOpen waits for
		    // both to be non-null.
		    if(null != writechar && null != readchar)
		    {
		    	mWriteCharacteristic = writechar;
		    	mReadCharacteristic = readchar;
		    }        	
        }
    };
    
    @SuppressLint("NewApi")
	private boolean BaseOpen(String sAddr)
    {    
		try
		{
			isOpening  = true;
			
			BluetoothDevice device = mAdapter.getRemoteDevice(sAddr);
			mGatt = device.connectGatt(null, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
			if (null != mGatt)
			{
				long start = System.currentTimeMillis();
				// Polls every 1 ms for at most 10 seconds, and stops early if the adapter turns
				// off, a disconnect clears isOpening, or discovery sets both characteristics.
				while (System.currentTimeMillis() - start < 10000 
						&& mAdapter.isEnabled() 
						&& isOpening
						&& (mWriteCharacteristic == null || mReadCharacteristic == null))
				{
					Thread.sleep(1);
				}
			}
			
			if (mWriteCharacteristic != null && mReadCharacteristic != null)
			{
				long start = System.currentTimeMillis();
				// Watches the link for another 100 ms; a drop in that window clears the
				// characteristics so this attempt counts as failed.
				while (System.currentTimeMillis() - start < 100 
						&& mAdapter.isEnabled())
				{
					if (!isConnected)
					{
						mWriteCharacteristic = null;
						mReadCharacteristic = null;
						break;
					}
					Thread.sleep(1);
				}				
			}
			
			// On failure, disconnects and waits up to 10 seconds for the callback to clear
			// isConnected. It then closes and forgets the GATT handle, so the next attempt starts
			// from a fresh connection.
			if (mWriteCharacteristic == null || mReadCharacteristic == null)
			{
				mGatt.disconnect();
				long start = System.currentTimeMillis();
				while (System.currentTimeMillis() - start < 10000 
						&& mAdapter.isEnabled() 
						&& isConnected)
				{
					Thread.sleep(1);
				}
				mGatt.close();
				mGatt = null;
				mReadCharacteristic = null;
				mWriteCharacteristic = null;
			}		
			else
			{
				isOpened = true;
				return true;
			}
		}
		catch(Throwable t)
		{
			Log.e(TAG, t.toString());
		}
		
		// Reached only after a failure or an exception, and it returns whatever isOpened already
		// held.
		return IsOpened();
	}

	/**
	 * Sends one packet and polls every 1 ms, for at most timeout ms, for its acknowledgement. It
	 * returns -1 if the stream is not ready. It returns array.length if the acknowledgement
	 * reported success. Otherwise it returns 0, which covers a timeout, a disconnect, or a refused
	 * setValue or writeCharacteristic; those errors are logged and not thrown.
	 */
	private int WritePackWithResponse(byte[] array, int timeout) {

		int written = 0;
		
		if (!IsOpened()) {
			return -1;
		}

		if (!IsConnected()) {
			return -1;
		}
		
		if (null == mGatt) {
			return -1;
		}

		if (null == mWriteCharacteristic) {
			return -1;
		}


		try {
			// Reset before queuing the write, so a result left over from the previous packet
			// cannot end this wait early.
			mCharacteristicWriteResult = 0;
			
			{
				if (!mWriteCharacteristic.setValue(array)) {
					throw new Exception("mWriteCharacteristic.setValue Failed");
				}

				if (!mGatt.writeCharacteristic(mWriteCharacteristic)) {
					throw new Exception("mGatt.writeCharacteristic Failed");
				}

				long start = System.currentTimeMillis();
				
				while (System.currentTimeMillis() - start < timeout) 
				{
					if (!IsConnected()) {
						throw new Exception("Not Connected");
					}

					if (!IsOpened()) {
						throw new Exception("Not Opened");
					}

					if (mCharacteristicWriteResult != 0) {
						break;
					}
					
					Thread.sleep(1);
				}
			}
		}
		catch (Throwable t) {
			Log.e(TAG, t.toString());
		}
		
		// Example: a 20-byte packet acknowledged with GATT_SUCCESS returns 20; a timeout leaves
		// the result at 0, so this returns 0.
		if (mCharacteristicWriteResult > 0)
			written = array.length;

		return written;
	}
	
	@Override
	public boolean IsOpened() {
		return isOpened;
	}
	
	public boolean Open(String sAddr) {
		
		try
		{
			if (!mAdapter.isEnabled())
			{
				throw new Exception("BluetoothAdapter not enabled");
			}
			
			mAdapter.cancelDiscovery();
			
			Log.i(TAG, "Connecting to " + sAddr);
			
			long start = System.currentTimeMillis();
			// The 20-second limit is checked only between attempts, and one BaseOpen can take over
			// 20 seconds, so the whole call may run past it.
			while (System.currentTimeMillis() - start < 20000 
					&& mAdapter.isEnabled() 
					&& !(BaseOpen(sAddr)))
			{
				Thread.sleep(1);
			}
			
			if (IsOpened())
			{
				Log.i(TAG, "Connected  to " + sAddr);
			}
			else
			{
				Log.i(TAG, "Failed Connect to " + sAddr);
			}
		}
		catch (Throwable t) {
			Log.e(TAG, t.toString());
		}
		
		return IsOpened();
	}
	
	public boolean IsConnected()
	{
		return isConnected;
	}

	public synchronized void Close() {			
		
		// Cleared first so that Read, Write and a pending packet wait treat the stream as closed
		// at once.
		isOpened = false;
		
		// 10秒内关闭
		if (null != mGatt)
		{
			try
			{
				mGatt.disconnect();
				long start = System.currentTimeMillis();
				while (System.currentTimeMillis() - start < 10000 
						&& mAdapter.isEnabled() 
						&& isConnected)
				{
				}
				mGatt.close();
			}
			catch(Throwable t)
			{
				Log.i(TAG, t.toString());
			}
			
			mGatt = null;
			mReadCharacteristic = null;
			mWriteCharacteristic = null;
			Log.i(TAG, "Closed");
		}
	}
	
	@Override
	public int Read(byte[] array, int offset, int count, int millisecondsTimeout) {
		
		if (!IsOpened()) {
			return -1;
		}

		if (!IsConnected()) {
			return -1;
		}

		int nRead = 0;
		
		try
		{
			{
				long start = System.currentTimeMillis();
				
				while (System.currentTimeMillis() - start < millisecondsTimeout 
						&& nRead != count && rxBuffer.size() > 0) 
				{
					// Bytes are taken from the front, so they come out in arrival order. If offset
					// plus count overruns the array, the exception is logged and the count copied
					// so far is returned.
					array[offset + nRead] = rxBuffer.get(0);
					rxBuffer.remove(0);
					nRead++;
				}
			}
		}
		catch (Throwable t) {
			Log.e(TAG, t.toString());
		}
		
		return nRead;		
	}

	@Override
	public int Write(byte[] array, int offset, int count) {		
		
		if (!IsOpened()) {
			return -1;
		}

		if (!IsConnected()) {
			return -1;
		}

		int written = 0;

		
		while (written < count) {
			int remaining = count - written;
			
			try {
				// At most 20 bytes go in each packet. Example: a count of 45 sends packets of 20,
				// 20 and 5, each waiting up to 10 seconds for its acknowledgement, and returns 45.
				int packLen = Math.min(20, remaining);
				byte[] packBuffer = new byte[packLen];
				System.arraycopy(array, offset + written, packBuffer, 0,
						packBuffer.length);
				int nWritePack = WritePackWithResponse(packBuffer, 10000);
				// A result of 0, a failed or timed-out write, also ends the whole write as failed.
				if (nWritePack <= 0) {
					throw new Exception("Write Failed");
				}

				written += nWritePack;
			}
			catch (Throwable t) {
				Log.e(TAG, t.toString());
				// Any failed packet makes the whole call return -1, even when earlier packets were
				// already sent.
				return -1;
			}
		}

		return written;
	}
}
