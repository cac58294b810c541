/*
 * Wraps a Bluetooth socket but does all I/O through a second RFCOMM socket to the same remote
 * device, built by reflection when the object is constructed; the two streams, connect and close
 * all go to that second socket.
 */
package `in`.co.cynotix.util.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothSocket
import java.io.InputStream
import java.io.OutputStream

@SuppressLint("MissingPermission")
class EzoBluetoothKitSecuredSocket(bluetoothSocket: BluetoothSocket) :
    EzoBluetoothKitSocket(bluetoothSocket) {
    private val secureSocket: BluetoothSocket

    init {
        val remoteDevice = bluetoothSocket.remoteDevice

        // Hidden API: creates an RFCOMM socket on channel 1 through reflection
        val method = remoteDevice.javaClass.getMethod(
            "createRfcommSocket",
            Integer.TYPE
        )

        // socket is the constructor argument, so this targets the device read above; a null result
        // raises IllegalStateException.
        secureSocket = (method?.invoke(socket.remoteDevice, 1)
            ?: throw IllegalStateException("Unable to create a secure socket using reflection.")) as BluetoothSocket
    }

    override val inputStream: InputStream get() = secureSocket.inputStream
    override val outputStream: OutputStream get() = secureSocket.outputStream
    /**
     * The socket passed in is never connected or closed by this class.
     */
    override fun connect() = secureSocket.connect()
    override fun close() = secureSocket.close()
}
