/*
 * References BillItem's unit property, visible only inside this module, for reading unit from
 * items.
 */
package `in`.co.cynotix.data.model

internal val billItemUnitProperty = BillItem::unit
