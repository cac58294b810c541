/*
 * Property reference for Licence._localId; unlike the nullable fields, set casts to a non-null
 * BsonObjectId, so passing null fails at the cast.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl
import org.mongodb.kbson.BsonObjectId

internal object LicenceLocalIdField : MutablePropertyReference1Impl(Licence::class.java, "_localId", "get_localId()Lorg/mongodb/kbson/BsonObjectId;", 0) { override fun get(receiver: Any?): Any? = (receiver as Licence)._localId; override fun set(receiver: Any?, value: Any?) { (receiver as Licence)._localId = value as BsonObjectId } }
