/*
 * Exposes BillItem::wcdTotal as a module-internal value for reading each item's wcdTotal.
 */
package `in`.co.cynotix.data.model

internal val billItemWcdTotalProperty = BillItem::wcdTotal
