/*
 * Singleton mutable property reference to the Purchase _localId field, typed as BsonObjectId by
 * the getter signature. Unlike the other Purchase fields, its setter casts to a non-null type.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

object PurchaseLocalIdPrimaryKey : MutablePropertyReference1Impl(
    Purchase::class.java,
    "_localId",
    "get_localId()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override fun get(receiver_: Any?): Any? {
        return (receiver_ as Purchase)._localId
    }

    /**
     * A null value fails the non-null cast and throws before the id is assigned.
     */
    override fun set(receiver_: Any?, value: Any?) {
        (receiver_ as Purchase)._localId = value as BsonObjectId
    }
}
