/*
 * Singleton mutable property for AccessTo.viewSetLoginPin; get and set access the field directly,
 * other members come from the delegated reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewSetLoginPin : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewSetLoginPin {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewSetLoginPin
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewSetLoginPin = value }
}
