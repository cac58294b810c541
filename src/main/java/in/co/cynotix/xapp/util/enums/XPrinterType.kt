/*
 * Printer kinds: NONE holds an empty value, and each other constant repeats its own name.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XPrinterType(val value: String) {
    NONE(""),
    BT("BT"),
    USB("USB"),
    TELPO("TELPO"),
    ROCKCHIP("ROCKCHIP");
}
