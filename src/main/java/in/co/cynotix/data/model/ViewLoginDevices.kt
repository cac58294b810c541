/*
 * Exposes AccessTo.viewLoginDevices as one mutable property object; get and set use the field,
 * remaining members delegate to its reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewLoginDevices : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewLoginDevices {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewLoginDevices
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewLoginDevices = value }
}
