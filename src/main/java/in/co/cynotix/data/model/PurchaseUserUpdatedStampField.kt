/*
 * Singleton mutable property reference for Purchase.userUpdatedStamp, typed as Long by its getter
 * signature. Both accessors cast to Purchase first, and set also stores null values.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PurchaseUserUpdatedStampField : MutablePropertyReference1Impl(
    Purchase::class.java,
    "userUpdatedStamp",
    "getUserUpdatedStamp()Ljava/lang/Long;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase).userUpdatedStamp
    }

    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase).userUpdatedStamp = value as Long?
    }
}
