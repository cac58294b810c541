/*
 * Singleton reference to PartyLocal.lastModifiedBy; the name and getter descriptor passed up
 * identify the property, while get and set do the actual access.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LastModifiedByField : MutablePropertyReference1Impl(
    PartyLocal::class.java,
    "lastModifiedBy",
    "getLastModifiedBy()Ljava/lang/String;",
    0
) {
    /**
     * The receiver is typed Any?, so a wrong object type surfaces here as a ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PartyLocal).lastModifiedBy
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PartyLocal).lastModifiedBy = (value as String?)
    }
}
