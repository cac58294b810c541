/*
 * Exposes PartyLocal's nullable category string as a mutable property reference, so generic code
 * can read and write it through get and set.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CategoryField : MutablePropertyReference1Impl(
    PartyLocal::class.java,
    "category",
    "getCategory()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PartyLocal).category
    }

    /**
     * A receiver other than PartyLocal, or a non-String value, throws ClassCastException; null is
     * accepted and stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PartyLocal).category = (value as String?)
    }

}
