/*
 * Wraps an RFCOMM socket and, by reflectively calling the remote device's createRfcommSocket(int),
 * builds a second socket to that same device. Output goes through this second socket rather than
 * the wrapped one.
 */
package `in`.co.cynotix.xapp.util.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothSocket
import java.io.OutputStream

@SuppressLint("MissingPermission")
class XEzoBluetoothKitSecuredSocket(
    bluetoothSocket: BluetoothSocket
) : XEzoBluetoothKitSocket(bluetoothSocket) {

    val secureSocket: BluetoothSocket

    init {
        val m = bluetoothSocket.remoteDevice.javaClass.getMethod(
            "createRfcommSocket",
            Int::class.java
        )

        // RFCOMM channel 1
        secureSocket = (m?.invoke(socket.remoteDevice, 1)
            ?: throw IllegalStateException(
                "Unable to create a secure socket using reflection."
            )) as BluetoothSocket
    }

    /**
     * Overrides the base so writes reach secureSocket, the socket connectToDevice connects.
     */
    override fun getOutputStream(): OutputStream {
        return secureSocket.outputStream
    }
}
