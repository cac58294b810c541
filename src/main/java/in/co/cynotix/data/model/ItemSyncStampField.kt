/*
 * Exposes Item.syncStamp as a mutable property reference over an untyped receiver.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** @see Item.syncStamp */
internal object ItemSyncStampField : MutablePropertyReference1Impl(
    Item::class.java,
    "syncStamp",
    "getSyncStamp()Ljava/lang/Long;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Item).syncStamp

    /**
     * A null value is accepted and stored, because the cast targets Long?.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item).syncStamp = value as Long?
    }
}
