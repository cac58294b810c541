/*
 * Exposes Item._localId as a mutable property reference.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/** @see Item._localId */
internal object ItemLocalIdPrimaryKey : MutablePropertyReference1Impl(
    Item::class.java,
    "_localId",
    "get_localId()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Item)._localId

    /**
     * The value is cast to non-null BsonObjectId, so passing null throws instead of clearing the
     * key.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Item)._localId = value as BsonObjectId
    }
}
