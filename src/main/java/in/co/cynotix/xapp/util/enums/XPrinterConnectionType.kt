/*
 * Two printer roles whose string value repeats the constant name.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XPrinterConnectionType(val value: String) {
    BILL_PRINTER("BILL_PRINTER"),
    KOT_PRINTER("KOT_PRINTER")
}
