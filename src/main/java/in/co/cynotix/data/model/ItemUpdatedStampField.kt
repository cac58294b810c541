/*
 * Exposes Item.updatedStamp as a mutable property reference whose getter signature names the boxed
 * java.lang.Long of the nullable property.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** @see Item.updatedStamp */
internal object ItemUpdatedStampField : MutablePropertyReference1Impl(
    Item::class.java,
    "updatedStamp",
    "getUpdatedStamp()Ljava/lang/Long;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Item).updatedStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).updatedStamp = value as Long?
    }
}
