/*
 * Wraps AccessTo.viewQrForOnlineShop as a singleton mutable property; get and set read and write
 * the field, other members delegate to the property reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewQrForOnlineShop : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewQrForOnlineShop {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewQrForOnlineShop
    override fun set(receiver: AccessTo, value: Boolean?) {
        receiver.viewQrForOnlineShop = value
    }
}
