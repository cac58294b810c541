/*
 * Holds a reference to wcdUnitTaxAmount, returning that value for whichever BillItem it is called
 * with.
 */
package `in`.co.cynotix.data.model

internal val billItemWcdUnitTaxAmountProperty = BillItem::wcdUnitTaxAmount
