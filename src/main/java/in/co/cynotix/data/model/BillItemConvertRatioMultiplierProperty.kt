/*
 * Holds a module-internal reference to BillItem's convertRatioMultiplier, callable with any
 * BillItem to read it.
 */
package `in`.co.cynotix.data.model

internal val billItemConvertRatioMultiplierProperty = BillItem::convertRatioMultiplier
