/*
 * A singleton mutable property reference that reads and writes ItemUnit's _localUUID as a nullable
 * String, casting the receiver to ItemUnit on each call.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `_localUUID` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitLocalUuidField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "_localUUID", "get_localUUID()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).`_localUUID`

    /**
     * Null clears the value; a value that is not a String throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).`_localUUID` = value as String?
    }
}
