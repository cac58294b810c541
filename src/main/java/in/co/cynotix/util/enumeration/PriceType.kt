package `in`.co.cynotix.util.enumeration

/**
 * The value is display text, so renaming it changes what users see.
 */
enum class PriceType(val value: String) {
    SELL_PRICE("Sell Price"),
    PURCHASE_PRICE("Purchase Price")
}
