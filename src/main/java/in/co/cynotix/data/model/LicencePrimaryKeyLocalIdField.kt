/*
 * Binds a second property reference to Licence._localId with the same name and getter signature;
 * get returns the current BsonObjectId, and set requires a non-null one, failing the cast
 * otherwise.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object LicencePrimaryKeyLocalIdField : MutablePropertyReference1Impl(
    Licence::class.java,
    "_localId",
    "get_localId()Lorg/mongodb/kbson/BsonObjectId;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Licence)._localId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Licence)._localId = value as BsonObjectId
    }
}
