/*
 * A singleton property reference that gives untyped get and set access to ItemUnit's
 * lastModifiedBy string.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `lastModifiedBy` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitLastModifiedByField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "lastModifiedBy", "getLastModifiedBy()Ljava/lang/String;", 0
) {
    /**
     * The cast comes first, so a null or foreign receiver throws before any read.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).lastModifiedBy

    /**
     * Accepts null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).lastModifiedBy = value as String?
    }
}
