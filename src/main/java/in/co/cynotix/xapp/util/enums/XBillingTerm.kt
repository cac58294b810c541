/*
 * Payment terms pairing a display label, such as "Net 30", with a compact lowercase value for
 * saving, such as "net30".
 */
package `in`.co.cynotix.xapp.util.enums

enum class XBillingTerm (val value: String, val saveValue: String) {
    NET_0 ("Net 0", "net0"),
    NET_1 ("Net 1", "net1"),
    NET_7 ("Net 7", "net7"),
    NET_15 ("Net 15", "net15"),
    NET_30 ("Net 30", "net30"),
    NET_90 ("Net 90", "net90"),
}
