/*
 * Keeps a property reference that returns wcdBasePrice when applied to a BillItem instance.
 */
package `in`.co.cynotix.data.model

internal val billItemWcdBasePriceProperty = BillItem::wcdBasePrice
