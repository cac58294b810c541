package `in`.co.cynotix.util.bluetooth

import android.bluetooth.BluetoothSocket
import java.io.InputStream
import java.io.OutputStream

/**
 * The socket wrappers' common face: the wrapped socket, its streams, connect and close.
 */
interface EzoBluetoothKitSocketInterface {
    val socket: BluetoothSocket
    val inputStream: InputStream
    val outputStream: OutputStream
    fun connect()
    fun close()
}
