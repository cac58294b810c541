/*
 * A singleton property reference over ItemUnit's userId that reads and writes a nullable String.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `userId` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitUserIdField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "userId", "getUserId()Ljava/lang/String;", 0
) {
    /**
     * Because the receiver is cast, only ItemUnit instances work here.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).userId

    /**
     * Null is stored unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).userId = value as String?
    }
}
