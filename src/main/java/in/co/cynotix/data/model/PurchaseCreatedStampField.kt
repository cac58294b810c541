/*
 * Singleton property reference that reads or writes Purchase.createdStamp as a nullable Long.
 * Receivers are cast to Purchase, so any other type throws ClassCastException.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseCreatedStampField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "createdStamp",
    "getCreatedStamp()Ljava/lang/Long;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).createdStamp
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).createdStamp = value as Long?
    }
}
