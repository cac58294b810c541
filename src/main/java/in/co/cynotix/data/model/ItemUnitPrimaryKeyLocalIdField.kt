/*
 * A second reference to ItemUnit's _localId, built with the same owner, name and getter signature
 * as ItemUnitLocalIdField and behaving the same way, so either one reaches the same BsonObjectId.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Property reference to [ItemUnit]'s primary key `_localId`.
 */
@Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST", "ClassName", "INVISIBLE_REFERENCE")
internal object ItemUnitPrimaryKeyLocalIdField : MutablePropertyReference1Impl(
    ItemUnit::class.java, "_localId", "get_localId()Lorg/mongodb/kbson/BsonObjectId;", 0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as ItemUnit).`_localId`

    /**
     * The non-null cast rejects a null value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ItemUnit).`_localId` = value as BsonObjectId
    }
}
