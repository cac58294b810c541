/*
 * Exposes BillItem's discount as a property reference; invoking it with an item returns that
 * item's discount.
 */
package `in`.co.cynotix.data.model

internal val billItemDiscountProperty = BillItem::discount
