/*
 * Defines a purchase record that works as a plain in-memory object or, once tied to a Realm object
 * reference, as a writer into the database. Every property setter takes the same path: it fetches
 * the object reference, keeps the value in its own backing field when there is none, and otherwise
 * resolves the property's key by name. It then refuses writes to the schema's primary key, wraps
 * the value in a transport from a per-call allocator, writes it by key and frees the allocator.
 * The only state is the backing fields plus the nullable object reference, and the reference alone
 * picks which branch a write takes. Gson's @Expose on each field keeps it in both serialization
 * and deserialization when Gson is told to use only exposed fields.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.RealmObject

// Setters write through to the Realm object when one is attached; otherwise they set the backing field.
open class Purchase : RealmObject, BaseModel, RealmObjectInternal {

    /**
     * Gson fills fields by reflection rather than through property setters, so JSON parsing stores
     * into the backing field even when a Realm reference exists.
     */
    @Expose(deserialize = true, serialize = true)
    override var createdByName: String? = null
        set(value) {
            // The reference is read again on every write, so an instance that becomes managed
            // later starts writing through without any other change.
            val realm_io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
            // A null reference means an unmanaged instance, so the value stays in Kotlin memory
            // and nothing touches Realm.
            if (realm_io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                // The key is resolved from the literal Realm property name, so renaming the Kotlin
                // property without updating this string would point the write at a different or
                // missing column.
                val propertyKey = DaoHelpers.propertyKeyOf(realm_io_realm_kotlin_objectReference, "createdByName")
                val metadata: ClassMetadata = realm_io_realm_kotlin_objectReference.metadata
                // A class with no primary key gives a null key here, and the guard below then
                // never fires.
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // Realm does not allow changing a primary key on a managed object, so this check
                // runs before any allocation or write and fails fast if this column is the primary
                // key.
                if (key != null && propertyKey == key) {
                    // Only the name is needed for the error text; DaoHelpers builds the rest of
                    // the message from the reference, the leading text and the given characters.
                    val name = DaoHelpers.propertyNameOf(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            realm_io_realm_kotlin_objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                // A new allocator per write holds the native memory behind the transport for just
                // this call.
                val allocator = JvmMemTrackingAllocator()
                // Null is sent as an explicit null transport, so a managed nullable string is
                // cleared rather than left unchanged.
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
                } else {
                    // A non-null string is copied into a string transport owned by the allocator
                    // made above.
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(value))
                }
                // Freeing comes after the write because the transport's memory must stay valid
                // until setValueTransportByKey has used it.
                allocator.free()
            }
        }

    /**
     * Nullable Long stamp that overrides a BaseModel member; null is a distinct stored state, not
     * zero.
     */
    @Expose(deserialize = true, serialize = true)
    override var createdStamp: Long? = null
        set(value) {
            val realm_io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
            if (realm_io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                // Same key lookup as the other setters, keyed by the literal column name
                // "createdStamp".
                val propertyKey = DaoHelpers.propertyKeyOf(realm_io_realm_kotlin_objectReference, "createdStamp")
                val metadata: ClassMetadata = realm_io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // If the schema made createdStamp the primary key, any assignment on a managed
                // object would throw here and nothing would be written.
                if (key != null && propertyKey == key) {
                    val name = DaoHelpers.propertyNameOf(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            realm_io_realm_kotlin_objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                // From here the value picks its transport; null clears the column.
                val allocator = JvmMemTrackingAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
                } else if ((value as Any) is String) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(value as Any as String))
                } else if ((value as Any) is ByteArray) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.byteArrayTransport(value as Any as ByteArray))
                } else {
                    // A non-null Long is written as a long transport; for example, 1700000000000L
                    // is stored as that same 64-bit integer.
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.longTransport(value))
                }
                // Released only on the normal path once the transport has been written.
                allocator.free()
            }
        }

    /**
     * Nullable Long stamp overriding a BaseModel member, written through the same checks and
     * transport selection as createdStamp.
     */
    @Expose(deserialize = true, serialize = true)
    override var deletedStamp: Long? = null
        set(value) {
            val realm_io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
            if (realm_io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                // Resolved by the column name "deletedStamp"; the primary-key guard below applies
                // to it as to every property.
                val propertyKey = DaoHelpers.propertyKeyOf(realm_io_realm_kotlin_objectReference, "deletedStamp")
                val metadata: ClassMetadata = realm_io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && propertyKey == key) {
                    val name = DaoHelpers.propertyNameOf(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            realm_io_realm_kotlin_objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
                } else if ((value as Any) is String) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(value as Any as String))
                } else if ((value as Any) is ByteArray) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.byteArrayTransport(value as Any as ByteArray))
                } else {
                    // A non-null deletion stamp ends up here as a long transport.
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.longTransport(value))
                }
                allocator.free()
            }
        }

    /**
     * Own string property, not an override; it shares the write-through logic of the string
     * setters.
     */
    @Expose(deserialize = true, serialize = true)
    var deliveryProvience: String? = null
        set(value) {
            val realm_io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
            if (realm_io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                // The lookup string repeats the Kotlin name exactly, spelling included, so both
                // must change together.
                val propertyKey = DaoHelpers.propertyKeyOf(realm_io_realm_kotlin_objectReference, "deliveryProvience")
                val metadata: ClassMetadata = realm_io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && propertyKey == key) {
                    val name = DaoHelpers.propertyNameOf(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            realm_io_realm_kotlin_objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
                } else {
                    // Non-null text is sent as a string transport; an empty string is stored as
                    // such and not turned into null.
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(value))
                }
                allocator.free()
            }
        }

    /**
     * Nullable Long stamp overriding a BaseModel member; writes follow the same pattern as the
     * other stamps.
     */
    @Expose(deserialize = true, serialize = true)
    override var deviceSyncStartStamp: Long? = null
        set(value) {
            val realm_io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
            if (realm_io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                // Column name used to find the property key for the write-through below.
                val propertyKey = DaoHelpers.propertyKeyOf(realm_io_realm_kotlin_objectReference, "deviceSyncStartStamp")
                val metadata: ClassMetadata = realm_io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && propertyKey == key) {
                    val name = DaoHelpers.propertyNameOf(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            realm_io_realm_kotlin_objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
                } else if ((value as Any) is String) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(value as Any as String))
                } else if ((value as Any) is ByteArray) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.byteArrayTransport(value as Any as ByteArray))
                } else {
                    // A non-null stamp goes out as a long transport.
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.longTransport(value))
                }
                allocator.free()
            }
        }

    /**
     * Nullable Double amount; null and 0.0 are stored as different values.
     */
    @Expose(deserialize = true, serialize = true)
    var discountAmount: Double? = null
        set(value) {
            val realm_io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
            if (realm_io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                // Keyed by the literal column name "discountAmount".
                val propertyKey = DaoHelpers.propertyKeyOf(realm_io_realm_kotlin_objectReference, "discountAmount")
                val metadata: ClassMetadata = realm_io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && propertyKey == key) {
                    val name = DaoHelpers.propertyNameOf(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            realm_io_realm_kotlin_objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                // The chain below checks the value's runtime type in order and uses the first
                // transport that matches.
                val allocator = JvmMemTrackingAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
                } else if ((value as Any) is String) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(value as Any as String))
                } else if ((value as Any) is ByteArray) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.byteArrayTransport(value as Any as ByteArray))
                } else if ((value as Any) is Long) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.longTransport(value as Any as Long))
                } else if ((value as Any) is Boolean) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.booleanTransport(value as Any as Boolean))
                } else if ((value as Any) is Timestamp) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.timestampTransport(value as Any as Timestamp))
                } else if ((value as Any) is Float) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.floatTransport(value as Any as Float))
                } else {
                    // A non-null Double lands here; for example, 12.5 is stored through
                    // doubleTransport as 12.5.
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.doubleTransport(value))
                }
                // The allocator is freed only after the double transport has been handed to Realm.
                allocator.free()
            }
        }

    /**
     * Nullable Double amount handled exactly like discountAmount.
     */
    @Expose(deserialize = true, serialize = true)
    var gstAmount: Double? = null
        set(value) {
            val realm_io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
            if (realm_io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                // Keyed by the literal column name "gstAmount".
                val propertyKey = DaoHelpers.propertyKeyOf(realm_io_realm_kotlin_objectReference, "gstAmount")
                val metadata: ClassMetadata = realm_io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && propertyKey == key) {
                    val name = DaoHelpers.propertyNameOf(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            realm_io_realm_kotlin_objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
                } else if ((value as Any) is String) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(value as Any as String))
                } else if ((value as Any) is ByteArray) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.byteArrayTransport(value as Any as ByteArray))
                } else if ((value as Any) is Long) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.longTransport(value as Any as Long))
                } else if ((value as Any) is Boolean) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.booleanTransport(value as Any as Boolean))
                } else if ((value as Any) is Timestamp) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.timestampTransport(value as Any as Timestamp))
                } else if ((value as Any) is Float) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.floatTransport(value as Any as Float))
                } else {
                    // A non-null Double such as 18.0 is written as a double transport.
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.doubleTransport(value))
                }
                allocator.free()
            }
        }

    /**
     * Nullable Realm reference typed to this class, null on a new instance.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<Purchase>? = null

    /**
     * Nullable string overriding a BaseModel member; assigning it on a managed object writes
     * straight to its Realm column.
     */
    @Expose(deserialize = true, serialize = true)
    override var lastModifiedBy: String? = null
        set(value) {
            val realm_io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
            if (realm_io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                // Keyed by the literal column name "lastModifiedBy".
                val propertyKey = DaoHelpers.propertyKeyOf(realm_io_realm_kotlin_objectReference, "lastModifiedBy")
                val metadata: ClassMetadata = realm_io_realm_kotlin_objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && propertyKey == key) {
                    val name = DaoHelpers.propertyNameOf(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            realm_io_realm_kotlin_objectReference,
                            StringBuilder("Cannot update primary key property '"), '.', name, '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.nullTransport())
                } else {
                    // Non-null text becomes a string transport backed by this call's allocator.
                    RealmObjectHelper.setValueTransportByKey(realm_io_realm_kotlin_objectReference, propertyKey, allocator.stringTransport(value))
                }
                // Freed after the write so the string's native copy is not released while Realm
                // still needs it.
                allocator.free()
            }
        }
}
