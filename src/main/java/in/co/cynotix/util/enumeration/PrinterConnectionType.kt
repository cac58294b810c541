/*
 * Two printer roles, each carrying a string identical to its name.
 */
package `in`.co.cynotix.util.enumeration

enum class PrinterConnectionType(val value: String) {
    BILL_PRINTER("BILL_PRINTER"),
    KOT_PRINTER("KOT_PRINTER")
}
