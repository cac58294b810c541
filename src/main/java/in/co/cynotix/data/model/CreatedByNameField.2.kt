/*
 * Wraps PartyLocal.createdByName in one shared property reference whose get and set cast the
 * untyped receiver and value before touching the field.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CreatedByNameField : MutablePropertyReference1Impl(
    PartyLocal::class.java,
    "createdByName",
    "getCreatedByName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PartyLocal).createdByName
    }

    /**
     * Passing null clears the name, because the value is cast to String? rather than String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PartyLocal).createdByName = (value as String?)
    }

}
