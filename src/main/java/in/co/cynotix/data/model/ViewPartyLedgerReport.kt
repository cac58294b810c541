/*
 * Singleton mutable property for AccessTo.viewPartyLedgerReport; get and set read and write the
 * field, remaining members come from the delegated property reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewPartyLedgerReport : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewPartyLedgerReport {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewPartyLedgerReport
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewPartyLedgerReport = value }
}
