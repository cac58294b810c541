/*
 * Lists the five document kinds a print job can be for.
 */
package `in`.co.cynotix.util.enumeration

enum class PrintType {
    ESTIMATE,
    PURCHASE,
    SALE,
    MONEY_IN,
    MONEY_OUT
}
