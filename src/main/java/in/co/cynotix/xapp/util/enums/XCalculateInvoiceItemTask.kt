/*
 * Modes of invoice item calculation: a plain calculation, a discount from an amount or a percent,
 * or a quantity from the sell price.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XCalculateInvoiceItemTask {
    CALCULATE, DISCOUNT_FROM_AMOUNT, DISCOUNT_FROM_PERCENT, QUANTITY_FROM_SELL_PRICE
}
