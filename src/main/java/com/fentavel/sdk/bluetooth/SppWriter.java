/*
 * Writes hex text to a wrapped output stream as raw bytes; start and stop only toggle the active
 * flag, and stop also closes and drops the stream.
 */
package com.fentavel.sdk.bluetooth;

import com.fentavel.sdk.util.LogUtils;
import com.fentavel.sdk.util.StringUtils;

import java.io.IOException;
import java.io.OutputStream;

class SppWriter {
	private OutputStream outputStream;
	private boolean active;

	public void start() {
		active = true;
	}

	public  void sendHex(String hex) {
		LogUtils.d("SPP send ==>", hex);
		try
		{
			byte[] sendBufferdata = null;
			// A null hex skips the write but still flushes; any failure, including a send after
			// stop, is printed and not thrown.
			if(hex != null){
				sendBufferdata = StringUtils.convertHexToBytes(hex);
				outputStream.write(sendBufferdata);
			}
			outputStream.flush();
		}
		catch (Exception e)
		{
			System.out.println("Write data fail! " + e.getMessage());
		}
	}

	public SppWriter(OutputStream stream) {
		outputStream = stream;
		active = false;
	}

	public void stop() {
		active = false;
		try {
			this.outputStream.close();
		} catch (IOException e) {}
		this.outputStream = null;
	}

	public boolean isActive() {
		return active;
	}
}
