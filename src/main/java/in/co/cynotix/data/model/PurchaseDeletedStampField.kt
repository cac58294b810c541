/*
 * Reflective handle on Purchase.deletedStamp: get reads the nullable Long, set stores the value
 * cast to Long?. Both fail with ClassCastException for non-Purchase receivers.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseDeletedStampField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "deletedStamp",
    "getDeletedStamp()Ljava/lang/Long;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).deletedStamp
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).deletedStamp = value as Long?
    }
}
