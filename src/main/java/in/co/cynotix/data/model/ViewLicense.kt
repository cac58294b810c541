/*
 * Singleton mutable property for AccessTo.viewLicense; get and set read and write the field
 * directly, other members come from delegation.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewLicense : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewLicense {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewLicense
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewLicense = value }
}
