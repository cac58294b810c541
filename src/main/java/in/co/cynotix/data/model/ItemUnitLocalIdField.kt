/*
 * A property reference for ItemUnit's _localId, typed as BsonObjectId from the kbson library, with
 * get and set that cast their untyped arguments.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference to [ItemUnit]'s `_localId` field.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitLocalIdField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "_localId", "get_localId()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).`_localId`

    /**
     * The cast is to non-null BsonObjectId, so a null value throws rather than being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).`_localId` = value as BsonObjectId
    }
}
