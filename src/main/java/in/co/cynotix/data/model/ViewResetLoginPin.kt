/*
 * Shared mutable property object for AccessTo.viewResetLoginPin; get and set access the field
 * directly, remaining members come from the delegated reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewResetLoginPin : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewResetLoginPin {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewResetLoginPin
    override fun set(receiver: AccessTo, value: Boolean?) {
        receiver.viewResetLoginPin = value
    }
}
