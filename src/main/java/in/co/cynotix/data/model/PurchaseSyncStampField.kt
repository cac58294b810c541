/*
 * Singleton property reference that reads or assigns Purchase.syncStamp as a Long?. Its receiver
 * is cast to Purchase, so other types throw ClassCastException.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseSyncStampField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "syncStamp",
    "getSyncStamp()Ljava/lang/Long;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).syncStamp
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).syncStamp = value as Long?
    }
}
