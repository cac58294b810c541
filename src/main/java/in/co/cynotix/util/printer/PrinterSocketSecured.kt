/*
 * Builds a second socket by reflectively calling createRfcommSocket(int) with argument 1 on the
 * given socket's remote device. Every IPrinterSocket call goes to that new socket, and the given
 * socket stays reachable only through the inherited socket property.
 */
package `in`.co.cynotix.util.printer

import android.annotation.SuppressLint
import android.bluetooth.BluetoothSocket
import java.io.InputStream
import java.io.OutputStream

@SuppressLint("MissingPermission")
class PrinterSocketSecured(bluetoothSocket: BluetoothSocket) : PrinterSocket(bluetoothSocket) {
    private val securedSocket: BluetoothSocket

    init {
        // getMethod throws NoSuchMethodException when no such method exists, so construction fails
        // before any connect attempt.
        val reflectSock = bluetoothSocket.remoteDevice.javaClass.getMethod("createRfcommSocket", Int::class.javaPrimitiveType)
        val socket = reflectSock?.invoke(bluetoothSocket.remoteDevice, 1)
        if (socket != null) {
            securedSocket = socket as BluetoothSocket
        } else {
            throw IllegalStateException("Unable to create a secure socket using reflection.")
        }
    }

    override fun getInputStream(): InputStream = securedSocket.inputStream

    override fun getOutputStream(): OutputStream = securedSocket.outputStream

    override fun close() = securedSocket.close()

    override fun connect() = securedSocket.connect()
}
