/*
 * Payment method choices whose stored values are lowercase forms of the constant names.
 */
package `in`.co.cynotix.util.enumeration

enum class PaymentMode(val value: String) {
    BANK("bank"),
    CASH("cash"),
    CHEQUE("cheque")
}
