/*
 * Adapts a BluetoothSocket to IPrinterSocket by forwarding each call unchanged. The class is open
 * so a subclass can route calls to a different socket while the original stays in socket.
 */
package `in`.co.cynotix.util.printer

import android.annotation.SuppressLint
import android.bluetooth.BluetoothSocket
import java.io.InputStream
import java.io.OutputStream

@SuppressLint("MissingPermission")
open class PrinterSocket(val socket: BluetoothSocket) : IPrinterSocket {
    override fun getInputStream(): InputStream = socket.inputStream

    override fun getOutputStream(): OutputStream = socket.outputStream

    override fun close() = socket.close()

    override fun connect() = socket.connect()
}
