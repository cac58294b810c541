/*
 * Holds BillItem::price as a value that reads the price of any BillItem passed in.
 */
package `in`.co.cynotix.data.model

internal val billItemPriceProperty = BillItem::price
