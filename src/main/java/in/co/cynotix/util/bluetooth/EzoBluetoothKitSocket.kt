/*
 * Forwards the streams, connect and close straight to the socket it is given; the class is open so
 * subclasses can route them elsewhere.
 */
package `in`.co.cynotix.util.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothSocket
import java.io.InputStream
import java.io.OutputStream

@SuppressLint("MissingPermission")
open class EzoBluetoothKitSocket(override val socket: BluetoothSocket) : EzoBluetoothKitSocketInterface {
    /**
     * The streams are read from the socket on every access, not cached.
     */
    override val inputStream: InputStream get() = socket.inputStream
    override val outputStream: OutputStream get() = socket.outputStream
    override fun connect() = socket.connect()
    override fun close() = socket.close()
}
