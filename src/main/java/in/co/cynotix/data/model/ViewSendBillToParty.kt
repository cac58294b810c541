/*
 * Exposes AccessTo.viewSendBillToParty as one mutable property object; get and set use the field
 * directly, and the remaining members delegate to its reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewSendBillToParty : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewSendBillToParty {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewSendBillToParty
    override fun set(receiver: AccessTo, value: Boolean?) {
        receiver.viewSendBillToParty = value
    }
}
