/*
 * Keeps a module-internal property reference that reads effectiveMrp from whichever BillItem it
 * receives.
 */
package `in`.co.cynotix.data.model

internal val billItemEffectiveMrpProperty = BillItem::effectiveMrp
