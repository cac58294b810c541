/*
 * Exposes ItemUnit's userUpdatedStamp through a shared mutable property reference, with get
 * returning it as Any? and set writing it back.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `userUpdatedStamp` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitUserUpdatedStampField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "userUpdatedStamp", "getUserUpdatedStamp()Ljava/lang/Long;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).userUpdatedStamp

    /**
     * Expects a Long or null; an Int fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).userUpdatedStamp = value as Long?
    }
}
