/*
 * Exposes ItemUnit's createdBy as a singleton mutable property reference, whose get and set both
 * cast their receiver to ItemUnit before touching the field.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `createdBy` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitCreatedByField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "createdBy", "getCreatedBy()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).createdBy

    /**
     * Accepts a String or null; any other value type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).createdBy = value as String?
    }
}
