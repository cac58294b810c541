/*
 * Exposes AccessTo.viewDayBookReport as one shared mutable property object; get and set hit the
 * field directly, the rest delegates.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewDayBookReport : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewDayBookReport {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewDayBookReport
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewDayBookReport = value }
}
