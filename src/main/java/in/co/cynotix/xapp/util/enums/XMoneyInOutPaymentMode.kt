/*
 * Payment modes for money in or out, each with a lowercase string value.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XMoneyInOutPaymentMode(val value: String) {
    BANK("bank"), CASH("cash"), CHEQUE("cheque")
}
