/*
 * Exposes AccessTo.viewPartyReceivablePayableReport as one shared mutable property object; get and
 * set access the field directly, while other members delegate to that property reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewPartyReceivablePayableReport : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewPartyReceivablePayableReport {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewPartyReceivablePayableReport
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewPartyReceivablePayableReport = value }
}
