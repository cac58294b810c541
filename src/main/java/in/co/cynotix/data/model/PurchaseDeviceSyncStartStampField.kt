/*
 * Singleton property reference exposing Purchase.deviceSyncStartStamp by name and JVM getter
 * signature. Its get and set cast the receiver to Purchase and pass nullable Long values directly.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseDeviceSyncStartStampField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "deviceSyncStartStamp",
    "getDeviceSyncStartStamp()Ljava/lang/Long;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).deviceSyncStartStamp
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).deviceSyncStartStamp = value as Long?
    }
}
