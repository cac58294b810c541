/*
 * Reads and writes PartyLocal.lastModifiedByName through the generic property-reference interface,
 * keeping no state of its own beyond the constructor metadata.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LastModifiedByNameField : MutablePropertyReference1Impl(
    PartyLocal::class.java,
    "lastModifiedByName",
    "getLastModifiedByName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PartyLocal).lastModifiedByName
    }

    /**
     * Overwrites whatever name was stored; a null value is written as null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PartyLocal).lastModifiedByName = (value as String?)
    }

}
