/*
 * Each term pairs a display label such as "Net 15" with its stored key "net15".
 */
package `in`.co.cynotix.util.enumeration

enum class BillingTerm(val showValue: String, val storeValue: String) {
    NET_0("Net 0", "net0"), NET_1("Net 1", "net1"),
    NET_7("Net 7", "net7"), NET_15("Net 15", "net15"),
    NET_30("Net 30", "net30"), NET_90("Net 90", "net90")
}
