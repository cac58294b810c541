/*
 * Wraps AccessTo.viewActiveOnlineShop as a singleton mutable property; get and set use the field
 * directly, other members come from the delegated reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewActiveOnlineShop : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewActiveOnlineShop {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewActiveOnlineShop
    override fun set(receiver: AccessTo, value: Boolean?) {
        receiver.viewActiveOnlineShop = value
    }
}
