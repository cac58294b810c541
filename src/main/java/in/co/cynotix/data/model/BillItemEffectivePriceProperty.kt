/*
 * Provides BillItem::effectivePrice as a reusable value, so callers can read effectivePrice
 * without naming the property.
 */
package `in`.co.cynotix.data.model

internal val billItemEffectivePriceProperty = BillItem::effectivePrice
