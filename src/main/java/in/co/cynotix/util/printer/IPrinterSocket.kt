/*
 * Abstracts a printer connection as a connectable, closable pair of byte streams.
 */
package `in`.co.cynotix.util.printer

import java.io.InputStream
import java.io.OutputStream

interface IPrinterSocket {
    fun connect()
    fun close()
    fun getInputStream(): InputStream
    fun getOutputStream(): OutputStream
}
