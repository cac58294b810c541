/*
 * Two counters, each exposing one fixed string through key.
 */
package `in`.co.cynotix.util.enumeration

enum class CustomCounter(val key: String) {
    BuyEzoCounter("mx_Buy_Ezo"), BillCounter("mx_Invoice_Count")
}
