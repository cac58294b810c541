/*
 * Base wrapper that keeps a BluetoothSocket and exposes its output stream; subclasses may redirect
 * getOutputStream to another socket.
 */
package `in`.co.cynotix.xapp.util.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothSocket
import java.io.OutputStream

@SuppressLint("MissingPermission")
open class XEzoBluetoothKitSocket(
    val socket: BluetoothSocket
) : XEzoBluetoothKitSocketInterface {

    /**
     * @return [OutputStream] with specified socket channel buffer
     * @see BluetoothSocket.outputStream
     */
    override fun getOutputStream(): OutputStream {
        return  socket.outputStream
    }

}
