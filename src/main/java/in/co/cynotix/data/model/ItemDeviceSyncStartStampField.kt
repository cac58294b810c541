/*
 * Exposes Item.deviceSyncStartStamp as a mutable property reference whose get and set cast an
 * untyped receiver to Item and read or write the nullable Long.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** @see Item.deviceSyncStartStamp */
internal object ItemDeviceSyncStartStampField : MutablePropertyReference1Impl(
    Item::class.java,
    "deviceSyncStartStamp",
    "getDeviceSyncStartStamp()Ljava/lang/Long;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Item).deviceSyncStartStamp

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).deviceSyncStartStamp = value as Long?
    }
}
