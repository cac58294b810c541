/*
 * A singleton mutable property reference that reads and writes createdByName on an ItemUnit; both
 * accessors cast the receiver, so passing any other object throws ClassCastException.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `createdByName` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitCreatedByNameField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "createdByName", "getCreatedByName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).createdByName

    /**
     * Null is stored as is.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).createdByName = value as String?
    }
}
