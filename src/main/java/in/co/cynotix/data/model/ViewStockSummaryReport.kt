/*
 * Wraps AccessTo.viewStockSummaryReport as a singleton mutable property; get and set read and
 * write the field, other members delegate to the property reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewStockSummaryReport : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewStockSummaryReport {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewStockSummaryReport
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewStockSummaryReport = value }
}
