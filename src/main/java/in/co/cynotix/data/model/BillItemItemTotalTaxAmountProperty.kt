/*
 * Stores a reference to itemTotalTaxAmount; calling it with a BillItem yields that item's amount.
 */
package `in`.co.cynotix.data.model

internal val billItemItemTotalTaxAmountProperty = BillItem::itemTotalTaxAmount
