/*
 * Wraps AccessTo.viewPartyDetailReport as a singleton mutable property; get and set use the field
 * directly, other members delegate to the reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewPartyDetailReport : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewPartyDetailReport {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewPartyDetailReport
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewPartyDetailReport = value }
}
