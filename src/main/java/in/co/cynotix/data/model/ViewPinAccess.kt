/*
 * Singleton mutable property over AccessTo.viewPinAccess; get and set use the field directly,
 * other members come from the delegated reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewPinAccess : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewPinAccess {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewPinAccess
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewPinAccess = value }
}
