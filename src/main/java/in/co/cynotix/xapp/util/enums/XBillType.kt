/*
 * Kinds of bill, each paired with a string value identical to its own constant name.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XBillType(val value: String) {
    ESTIMATE("ESTIMATE"),
    SALE("SALE"),
    SALE_RETURN("SALE_RETURN"),
    PURCHASE("PURCHASE"),
    PURCHASE_RETURN("PURCHASE_RETURN"),
    MONEY_IN("MONEY_IN"),
    MONEY_OUT("MONEY_OUT")
}
