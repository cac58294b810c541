/*
 * Singleton mutable property over AccessTo.viewMarketing; get and set access the field directly,
 * other members come from the delegated reference.
 */
package `in`.co.cynotix.data.model

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object ViewMarketing : KMutableProperty1<AccessTo, Boolean?> by AccessTo::viewMarketing {
    override fun get(receiver: AccessTo): Boolean? = receiver.viewMarketing
    override fun set(receiver: AccessTo, value: Boolean?) { receiver.viewMarketing = value }
}
