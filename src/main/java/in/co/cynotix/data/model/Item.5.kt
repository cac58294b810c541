/*
 * Item is a Realm model with seven properties, and every property's accessor follows one pattern.
 * A setter on a managed object resolves the property key by name through DaoHelpers and refuses to
 * overwrite the schema's primary key. Otherwise it wraps the value in a native transport from a
 * fresh JvmMemTrackingAllocator, writes it with RealmObjectHelper.setValueTransportByKey, and then
 * frees the allocator. A getter fetches the raw value with DaoHelpers.getPropertyValue and turns a
 * null-typed value into Kotlin null; any other value is decoded as a string, long, double or
 * object id. Gson's @Expose marks every property except _localId for both directions.
 */
@file:Suppress("invisible_reference", "invisible_member")

package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.types.RealmObject
import org.mongodb.kbson.BsonDecimal128
import org.mongodb.kbson.BsonObjectId

// Each setter writes to the backing field while the object is unmanaged; once it is
// attached to a Realm, the value is written through the object reference instead, and each getter
// reads it back from there.
open class Item : RealmObject, BaseModel, RealmObjectInternal {
    /**
     * This is null until the object is attached to a Realm. Every getter and setter checks it to
     * decide between the plain field and a read or write through the database.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<Item>? = null

    @Expose(
        deserialize = true,
        serialize = true
    )
    var type: String? = null
        set(value) {
            // A null reference means the object is still unmanaged, so the value goes only into
            // the backing field and no native call or allocation happens.
            val `$obj` = getIo_realm_kotlin_objectReference()
            if (`$obj` == null) {
                field = value
            } else {
                // The key is resolved from the literal name "type", so this string has to stay in
                // step with the property's name in the schema, not only with the Kotlin
                // identifier.
                val key = DaoHelpers.propertyKey(`$obj`, "type")
                val metadata = `$obj`.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKeyKey = primaryKeyProperty?.key

                // primaryKeyKey is null when the schema has no primary key, and then the check is
                // skipped. The check throws only when this property's key is the primary key's
                // key. That happens before any allocation, so the throwing path leaves nothing to
                // free.
                if (primaryKeyKey != null && key == primaryKeyKey) {
                    // The message begins with the fixed text, then appendClassAndProperty adds the
                    // class and property names joined by '.' and closed with a quote character.
                    throw IllegalArgumentException(
                        DaoHelpers.appendClassAndProperty(
                            `$obj`, StringBuilder("Cannot update primary key property '"), '.',
                            DaoHelpers.propertyName(primaryKeyKey, metadata), '\''
                        )
                    )
                }
                // The tracking allocator owns every transport it creates, so the native memory
                // behind the transport stays valid until free() is called after the write below.
                val allocator = JvmMemTrackingAllocator()
                // A null value becomes a null transport, which clears the stored value. Any other
                // string is copied into a string transport. The trailing transport expression in
                // each branch is not used.
                if (null == value) {
                    val transport = allocator.nullTransport()
                    RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                    transport
                } else {
                    val transport = allocator.stringTransport(value)
                    RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                    transport
                }
                // free() must come after setValueTransportByKey, because the transport handed to
                // the write lives in memory owned by this allocator.
                allocator.free()
            }
        }
        get() {
            // On an unmanaged object the elvis returns the backing field immediately, so reading
            // never reaches RealmInterop.
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "type", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // The type tag is compared with RLM_TYPE_NULL before any decoding, so a cleared column
            // reads back as null instead of being decoded as a string.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getStringValue(value, "value.string")
        }

    @Expose(
        deserialize = true,
        serialize = true
    )
    /**
     * This overrides the BaseModel declaration, so code that works through BaseModel reads and
     * writes this same field and native column.
     */
    override var updatedStamp: Long? = null
        set(value) {
            val `$obj` = getIo_realm_kotlin_objectReference()
            if (`$obj` == null) {
                field = value
            } else {
                // The key is looked up by the name "updatedStamp" on every managed write. There is
                // no key cached on the instance.
                val key = DaoHelpers.propertyKey(`$obj`, "updatedStamp")
                val metadata = `$obj`.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKeyKey = primaryKeyProperty?.key

                if (primaryKeyKey != null && key == primaryKeyKey) {
                    throw IllegalArgumentException(
                        DaoHelpers.appendClassAndProperty(
                            `$obj`, StringBuilder("Cannot update primary key property '"), '.',
                            DaoHelpers.propertyName(primaryKeyKey, metadata), '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // The value is examined as Any? so it can be matched by runtime type. For example,
                // 42L is not null, not a String and not a ByteArray, so it reaches the else branch
                // and longTransport(42).
                when (value as Any?) {
                    null -> {
                        // Assigning null to a managed object clears the column through a null
                        // transport rather than storing zero.
                        val transport = allocator.nullTransport()
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is String -> {
                        val transport = allocator.stringTransport(value as String)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is ByteArray -> {
                        val transport = allocator.byteArrayTransport(value as kotlin.ByteArray)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    else -> {
                        // Once the null branch is ruled out, value is smart-cast to Long here,
                        // which is what longTransport takes.
                        val transport = allocator.longTransport(value)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                }
                // Freed after the write for the same reason as in the other setters: the
                // transport's memory belongs to this allocator.
                allocator.free()
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "updatedStamp", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // A non-null value is decoded with getLongValue, which matches the long transport that
            // the setter writes.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getLongValue(value)
        }

    @Expose(
        deserialize = true,
        serialize = true
    )
    /**
     * Another BaseModel override. It follows the same string pattern as type, with its own column
     * name "userId".
     */
    override var userId: String? = null
        set(value) {
            val `$obj` = getIo_realm_kotlin_objectReference()
            if (`$obj` == null) {
                field = value
            } else {
                // The name "userId" selects the column. An error in this string would only show up
                // when a managed object is written.
                val key = DaoHelpers.propertyKey(`$obj`, "userId")
                val metadata = `$obj`.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKeyKey = primaryKeyProperty?.key

                if (primaryKeyKey != null && key == primaryKeyKey) {
                    throw IllegalArgumentException(
                        DaoHelpers.appendClassAndProperty(
                            `$obj`, StringBuilder("Cannot update primary key property '"), '.',
                            DaoHelpers.propertyName(primaryKeyKey, metadata), '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // As with type, null clears the column and a non-null string is copied into a
                // string transport.
                if (null == value) {
                    val transport = allocator.nullTransport()
                    RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                    transport
                } else {
                    val transport = allocator.stringTransport(value)
                    RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                    transport
                }
                allocator.free()
            }
        }
        get() {
            // An unmanaged object returns the backing field, so assignments made before attaching
            // are visible through this getter.
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "userId", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // A null-typed value maps to null; anything else is read as a string under the
            // "value.string" label.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getStringValue(value, "value.string")
        }

    @Expose(
        deserialize = true,
        serialize = true
    )
    /**
     * A BaseModel override stored as a nullable long. Its setter and getter mirror updatedStamp,
     * under the column name "userUpdatedStamp".
     */
    override var userUpdatedStamp: Long? = null
        set(value) {
            val `$obj` = getIo_realm_kotlin_objectReference()
            if (`$obj` == null) {
                field = value
            } else {
                val key = DaoHelpers.propertyKey(`$obj`, "userUpdatedStamp")
                val metadata = `$obj`.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKeyKey = primaryKeyProperty?.key

                if (primaryKeyKey != null && key == primaryKeyKey) {
                    throw IllegalArgumentException(
                        DaoHelpers.appendClassAndProperty(
                            `$obj`, StringBuilder("Cannot update primary key property '"), '.',
                            DaoHelpers.propertyName(primaryKeyKey, metadata), '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // A non-null Long such as 7L skips the String and ByteArray checks and is written
                // through longTransport. Null clears the column.
                when (value as Any?) {
                    null -> {
                        val transport = allocator.nullTransport()
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is String -> {
                        val transport = allocator.stringTransport(value as String)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is ByteArray -> {
                        val transport = allocator.byteArrayTransport(value as kotlin.ByteArray)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    else -> {
                        val transport = allocator.longTransport(value)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                }
                allocator.free()
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "userUpdatedStamp", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // getLongValue runs only after the null-type check, so a cleared column reads back as
            // null rather than a number.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getLongValue(value)
        }

    @Expose(
        deserialize = true,
        serialize = true
    )
    /**
     * A nullable Double. Its setter checks more runtime types than the Long setters before falling
     * through to doubleTransport.
     */
    var wholesaleMinCutOffQty: Double? = null
        set(value) {
            val `$obj` = getIo_realm_kotlin_objectReference()
            if (`$obj` == null) {
                field = value
            } else {
                val key = DaoHelpers.propertyKey(`$obj`, "wholesaleMinCutOffQty")
                val metadata = `$obj`.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKeyKey = primaryKeyProperty?.key

                if (primaryKeyKey != null && key == primaryKeyKey) {
                    throw IllegalArgumentException(
                        DaoHelpers.appendClassAndProperty(
                            `$obj`, StringBuilder("Cannot update primary key property '"), '.',
                            DaoHelpers.propertyName(primaryKeyKey, metadata), '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // A value of 2.5 is not null, String, ByteArray, Long, Boolean, Timestamp or
                // Float. Kotlin never treats a boxed Double as a Float, so the value reaches the
                // else branch and doubleTransport(2.5).
                when (value as Any?) {
                    null -> {
                        val transport = allocator.nullTransport()
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is String -> {
                        val transport = allocator.stringTransport(value as String)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is ByteArray -> {
                        val transport = allocator.byteArrayTransport(value as kotlin.ByteArray)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Long -> {
                        val transport = allocator.longTransport(value as Long)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Boolean -> {
                        val transport = allocator.booleanTransport(value as Boolean)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Timestamp -> {
                        val transport = allocator.timestampTransport(value as Timestamp)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Float -> {
                        val transport = allocator.floatTransport(value as Float)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    else -> {
                        // value is smart-cast to Double here because every other branch, including
                        // null, was handled above.
                        val transport = allocator.doubleTransport(value)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                }
                allocator.free()
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "wholesaleMinCutOffQty", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // getDoubleValue is applied only to a non-null value, which pairs with the
            // doubleTransport written by the setter.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getDoubleValue(value)
        }

    @Expose(
        deserialize = true,
        serialize = true
    )
    /**
     * This has the same storage pattern as wholesaleMinCutOffQty: a nullable double under its own
     * column name "wholesalePrice".
     */
    var wholesalePrice: Double? = null
        set(value) {
            val `$obj` = getIo_realm_kotlin_objectReference()
            if (`$obj` == null) {
                field = value
            } else {
                val key = DaoHelpers.propertyKey(`$obj`, "wholesalePrice")
                val metadata = `$obj`.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKeyKey = primaryKeyProperty?.key

                if (primaryKeyKey != null && key == primaryKeyKey) {
                    throw IllegalArgumentException(
                        DaoHelpers.appendClassAndProperty(
                            `$obj`, StringBuilder("Cannot update primary key property '"), '.',
                            DaoHelpers.propertyName(primaryKeyKey, metadata), '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // Null clears the column. A Double such as 12.75 passes every typed check and is
                // written by doubleTransport in the else branch.
                when (value as Any?) {
                    null -> {
                        val transport = allocator.nullTransport()
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is String -> {
                        val transport = allocator.stringTransport(value as String)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is ByteArray -> {
                        val transport = allocator.byteArrayTransport(value as kotlin.ByteArray)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Long -> {
                        val transport = allocator.longTransport(value as Long)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Boolean -> {
                        val transport = allocator.booleanTransport(value as Boolean)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Timestamp -> {
                        val transport = allocator.timestampTransport(value as Timestamp)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Float -> {
                        val transport = allocator.floatTransport(value as Float)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    else -> {
                        val transport = allocator.doubleTransport(value)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                }
                allocator.free()
            }
        }
        get() {
            // The unmanaged path returns the backing field, so values set on a fresh Item can be
            // read before it is attached.
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "wholesalePrice", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // Decoding as a double happens only after the null-type check, so a cleared price
            // reads back as null.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getDoubleValue(value)
        }

    override var _localId: BsonObjectId = BsonObjectId()
        set(value) {
            val `$obj` = getIo_realm_kotlin_objectReference()
            if (`$obj` == null) {
                field = value
            } else {
                // If the schema makes "_localId" the primary key, any assignment on a managed
                // object throws at the guard below, and the write path after it runs only when it
                // is not.
                val key = DaoHelpers.propertyKey(`$obj`, "_localId")
                val metadata = `$obj`.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty
                val primaryKeyKey = primaryKeyProperty?.key

                if (primaryKeyKey != null && key == primaryKeyKey) {
                    throw IllegalArgumentException(
                        DaoHelpers.appendClassAndProperty(
                            `$obj`, StringBuilder("Cannot update primary key property '"), '.',
                            DaoHelpers.propertyName(primaryKeyKey, metadata), '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // The value is cast to non-null Any, and the when has no null branch because the
                // property cannot hold null.
                when (value as Any) {
                    is String -> {
                        val transport = allocator.stringTransport(value as String)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is ByteArray -> {
                        val transport = allocator.byteArrayTransport(value as kotlin.ByteArray)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Long -> {
                        val transport = allocator.longTransport(value as Long)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Boolean -> {
                        val transport = allocator.booleanTransport(value as Boolean)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Timestamp -> {
                        val transport = allocator.timestampTransport(value as Timestamp)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Float -> {
                        val transport = allocator.floatTransport(value as Float)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is Double -> {
                        val transport = allocator.doubleTransport(value as Double)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    is BsonDecimal128 -> {
                        val transport = allocator.decimal128Transport(value as BsonDecimal128)
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                    else -> {
                        // A BsonObjectId falls through every typed check to this branch. Its 12
                        // raw bytes from toByteArray() are wrapped in an object-id transport.
                        val transport = allocator.objectIdTransport(value.toByteArray())
                        RealmObjectHelper.setValueTransportByKey(`$obj`, key, transport)
                        transport
                    }
                }
                // As in the other setters, the allocator is freed only after
                // setValueTransportByKey has consumed the object-id transport.
                allocator.free()
            }
        }
        get() {
            // An unmanaged object returns the id held in the backing field, including the one
            // generated at construction.
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "_localId", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // No null check is made because the column is read as a required object id. Each
            // element from getObjectIdBytes is converted with toByte() into a ByteArray, and every
            // read builds a new BsonObjectId instance from those bytes.
            return BsonObjectId(DaoHelpers.getObjectIdBytes(value, "value.object_id.bytes").map { it.toByte() }.toByteArray())
        }
}
