/*
 * Wraps ItemUnit's deviceSyncStartStamp in a singleton mutable property reference; callers pass
 * the ItemUnit as the receiver to get or set the value.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [ItemUnit]'s `deviceSyncStartStamp` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitDeviceSyncStartStampField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "deviceSyncStartStamp", "getDeviceSyncStartStamp()Ljava/lang/Long;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).deviceSyncStartStamp

    /**
     * Takes a Long or null; the receiver must be an ItemUnit or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).deviceSyncStartStamp = value as Long?
    }
}
