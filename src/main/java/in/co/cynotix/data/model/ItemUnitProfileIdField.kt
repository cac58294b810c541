/*
 * Reads and writes ItemUnit's profileId string through a singleton mutable property reference
 * keyed by the property name and getter signature.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `profileId` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitProfileIdField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "profileId", "getProfileId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).profileId

    /**
     * Stores the String or null; other value types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).profileId = value as String?
    }
}
