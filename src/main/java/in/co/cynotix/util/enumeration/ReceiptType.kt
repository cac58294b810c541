/*
 * Two receipt directions, each mapped to a camel-case string value.
 */
package `in`.co.cynotix.util.enumeration

enum class ReceiptType(val value: String) {
    MONEY_IN("MoneyIn"),
    MONEY_OUT("MoneyOut")
}
