/*
 * Each price tier pairs a display label with a stored key, for example NON_AC_SELL_PRICE shows
 * "NON AC" and stores "NonAcSellPrice".
 */
package `in`.co.cynotix.util.enumeration

enum class BillingType(val showValue: String, val storeValue: String) {
    AC_SELL_PRICE("AC", "AcSellPrice"), NON_AC_SELL_PRICE("NON AC", "NonAcSellPrice"),
    ONLINE_DELIVERY_SELL_PRICE("ONLINE DELIVERY", "OnlineDeliverySellPrice"),
    SELL_PRICE("REGULAR", "SellPrice")
}
