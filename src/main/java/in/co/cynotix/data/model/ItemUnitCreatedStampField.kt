/*
 * Reads and writes an ItemUnit's createdStamp through one shared property-reference object, which
 * the getter signature string types as a nullable boxed Long.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `createdStamp` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitCreatedStampField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "createdStamp", "getCreatedStamp()Ljava/lang/Long;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).createdStamp

    /**
     * A value that is not a Long, such as an Int, fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).createdStamp = value as Long?
    }
}
