/*
 * Exposes Item.userUpdatedStamp as a mutable property reference; set accepts null or a Long and
 * throws ClassCastException for any other value type.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** @see Item.userUpdatedStamp */
internal object ItemUserUpdatedStampField : MutablePropertyReference1Impl(
    Item::class.java,
    "userUpdatedStamp",
    "getUserUpdatedStamp()Ljava/lang/Long;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Item).userUpdatedStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).userUpdatedStamp = value as Long?
    }
}
