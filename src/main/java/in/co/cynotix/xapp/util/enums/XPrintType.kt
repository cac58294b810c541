/*
 * Five constants with no fields, so only name and declaration order tell them apart.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XPrintType {
    ESTIMATE,
    PURCHASE,
    SALE,
    MONEY_IN,
    MONEY_OUT
}
