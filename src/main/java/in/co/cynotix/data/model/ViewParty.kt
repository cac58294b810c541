/*
 * Shared mutable property object for AccessTo.viewParty; get and set read and write the field, the
 * rest delegates to its reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewParty : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewParty {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewParty
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewParty = value }
}
