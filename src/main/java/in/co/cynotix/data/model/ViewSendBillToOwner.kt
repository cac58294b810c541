/*
 * Singleton mutable property over AccessTo.viewSendBillToOwner; get and set read and write the
 * field directly, while other members delegate to the property reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewSendBillToOwner : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewSendBillToOwner {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewSendBillToOwner
    override fun set(receiver: AccessTo, value: Boolean?) {
        receiver.viewSendBillToOwner = value
    }
}
