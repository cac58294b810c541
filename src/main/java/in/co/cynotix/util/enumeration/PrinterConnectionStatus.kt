/*
 * Each state carries an Int equal to its position, 0 through 3.
 */
package `in`.co.cynotix.util.enumeration

/***
 * Status for printer connection
 */
enum class PrinterConnectionStatus(val value: Int) {
    PRINTER_NOT_CONFIGURED(0),
    PRINTER_DISCONNECTED(1),
    PRINTER_CONNECTING(2),
    PRINTER_CONNECTED(3)
}
