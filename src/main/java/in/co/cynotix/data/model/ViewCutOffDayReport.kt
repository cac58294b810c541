/*
 * Singleton mutable property over AccessTo.viewCutOffDayReport; get and set read and write the
 * field, other members delegate to the property reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewCutOffDayReport : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewCutOffDayReport {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewCutOffDayReport
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewCutOffDayReport = value }
}
