/*
 * Price tiers for billing, each with a display label and a stored field key; the regular tier's
 * key is null.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XBillingType (val value: String, val storeValue: String?) {
    ONLINE_DELIVERY_SELL_PRICE ("ONLINE DELIVERY", "onlineDeliverySellPrice"),
    AC_SELL_PRICE ("AC", "acSellPrice"),
    NON_AC_SELL_PRICE ("NON AC", "nonAcSellPrice"),
    SELL_PRICE ("REGULAR", null),
}
