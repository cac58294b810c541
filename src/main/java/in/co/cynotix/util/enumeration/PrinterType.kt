/*
 * Printer kinds whose value equals the name, except NONE, which is empty.
 */
package `in`.co.cynotix.util.enumeration

enum class PrinterType(val value: String) {
    NONE(""),
    BT("BT"),
    USB("USB"),
    TELPO("TELPO"),
    ROCKCHIP("ROCKCHIP")
}
