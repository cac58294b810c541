/*
 * Singleton mutable property reference to Purchase.updatedStamp, a nullable Long. get and set cast
 * the receiver to Purchase, and set casts the value to Long?.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseUpdatedStampField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "updatedStamp",
    "getUpdatedStamp()Ljava/lang/Long;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).updatedStamp
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).updatedStamp = value as Long?
    }
}
