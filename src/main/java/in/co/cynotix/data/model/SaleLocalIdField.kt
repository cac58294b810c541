package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

// Property references to Sale's fields, as used by Realm's generated field map.

// Hands a field value to a setter; the type is checked where the result is assigned.
@Suppress("UNCHECKED_CAST")
internal fun <T> saleFieldValue(value: Any?): T = value as T

/**
 * The name and JVM getter signature must match Sale's _localId property, or reflection lookups
 * through this reference fail. A non-Sale receiver throws ClassCastException.
 */
internal object SaleLocalIdField : MutablePropertyReference1Impl(Sale::class.java, "_localId", "get_localId()Lorg/mongodb/kbson/BsonObjectId;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Sale)._localId

    /**
     * The cast is unchecked, so a wrong value type surfaces only when the field is read as
     * BsonObjectId.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Sale)._localId = saleFieldValue<BsonObjectId>(value)
    }
}
