/*
 * Singleton property object for AccessTo.deleteParty: get and set access the field directly;
 * remaining members delegate to its reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object DeleteParty : KMutableProperty1<AccessTo, Boolean?> by AccessTo::deleteParty {
    override fun get(receiver: AccessTo): Boolean? = receiver.deleteParty
    override fun set(receiver: AccessTo, value: Boolean?) {
        receiver.deleteParty = value
    }
}
