package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

/**
 * Mutable property reference to MoneyOut._localId; the getter descriptor must match the real JVM
 * getter, which returns a non-null BsonObjectId.
 */
internal object MoneyOutCompanionIoRealmKotlinFields1 : MutablePropertyReference1Impl(
    MoneyOut::class.java,
    "_localId",
    "get_localId()Lorg/mongodb/kbson/BsonObjectId;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as MoneyOut)._localId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoneyOut)._localId = value as BsonObjectId
    }
}
