/*
 * Four connection states numbered 0 to 3 in declaration order, so each value equals its ordinal.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XPrinterConnectionStatus(val value: Int) {
    PRINTER_NOT_CONNECTED(0),
    PRINTER_DISCONNECTED(1),
    PRINTER_CONNECTING(2),
    PRINTER_CONNECTED(3)
}
