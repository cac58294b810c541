/*
 * Shared mutable property object over AccessTo.viewItemReport; get and set use the field directly,
 * remaining members delegate to its reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewItemReport : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewItemReport {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewItemReport
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewItemReport = value }
}
