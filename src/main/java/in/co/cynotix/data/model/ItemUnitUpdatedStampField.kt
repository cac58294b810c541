/*
 * Wraps ItemUnit's updatedStamp as a mutable property reference, so code holding only Any? values
 * can read and write it.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `updatedStamp` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitUpdatedStampField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "updatedStamp", "getUpdatedStamp()Ljava/lang/Long;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).updatedStamp

    /**
     * Throws if the value is neither a Long nor null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).updatedStamp = value as Long?
    }
}
