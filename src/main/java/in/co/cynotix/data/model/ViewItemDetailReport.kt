/*
 * Singleton mutable property for AccessTo.viewItemDetailReport; get and set read and write the
 * field, other members come from the delegated reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewItemDetailReport : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewItemDetailReport {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewItemDetailReport
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewItemDetailReport = value }
}
