/*
 * Two price kinds, each carrying a readable label as its key.
 */
package `in`.co.cynotix.util.enumeration

enum class PriceType(val key: String) {
    SELL_PRICE("Sell Price"),
    PURCHASE_PRICE("Purchase Price")
}
