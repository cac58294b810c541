/*
 * Keeps seven nullable Boolean permission flags in an embedded Realm object that Gson can also
 * fill and read through @Expose. All seven properties share one pattern keyed on
 * io_realm_kotlin_objectReference. On an attached object, a setter looks up the property key by
 * its schema name, refuses the primary key, wraps the value in a native transport inside a
 * JvmMemTrackingAllocator, writes it with RealmObjectHelper.setValueTransportByKey and then frees
 * the allocator. A getter on an attached object fetches the raw native value with
 * DaoHelpers.getPropertyValue and maps the native null type to Kotlin null. The transport must be
 * written before its allocator is freed, so the order of steps inside each setter matters.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.types.EmbeddedRealmObject

// Boolean permission flags; each setter writes the value through to the Realm object when one is
// attached, otherwise it keeps the value locally, and each getter reads it back from there.
open class AccessTo () : EmbeddedRealmObject, RealmObjectInternal {

    /**
     * Gson reflects over the backing field, not these accessors, so serializing or parsing touches
     * only the locally kept value. Null here means the flag was never given, which is not the same
     * as false.
     */
    @Expose(serialize = true, deserialize = true)
    var createParty: Boolean? = null
        set(value) {
            // The reference is read once into a local so the null check can smart-cast owner for
            // the Realm branch. An open, mutable property like io_realm_kotlin_objectReference
            // cannot be smart-cast directly.
            val owner = io_realm_kotlin_objectReference
            if (owner == null) {
                // On a detached object only the backing field changes, with no key lookup or
                // primary-key check. Once the object is attached, the getter stops reading this
                // field.
                field = value
            } else {
                // The string must match the property's name in the Realm schema. The getter below
                // uses the same literal, so renaming one without the other would split reads from
                // writes.
                val propertyKey: PropertyKey = DaoHelpers.getPropertyKey(
                    owner,
                    "createParty",
                )

                val metadata = owner.metadata
                // This is null when the schema defines no primary key. In that case the guard that
                // follows is skipped and the write goes ahead.
                val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = DaoHelpers.getPropertyName(primaryKey, metadata)
                    // The message is built by DaoHelpers.buildObjectDescription from the owner,
                    // the prefix "Cannot update primary key property '", '.', the property name
                    // and a closing quote. It is thrown before the allocator is created, so this
                    // path leaves no native memory to free.
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(owner, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }

                // Every transport built below is allocated through this scope, which records its
                // allocations so that the single free() after the write releases them together.
                val memoryScope = JvmMemTrackingAllocator()
                val transport = when {
                    value == null -> {
                        // Writing null stores the native null type, which the getter later turns
                        // back into Kotlin null rather than false.
                        memoryScope.nullTransport()
                    }
                    (value as Any) is String -> {
                        memoryScope.stringTransport(value as Any as String)
                    }
                    (value as Any) is ByteArray -> {
                        memoryScope.byteArrayTransport(value as Any as ByteArray)
                    }
                    (value as Any) is Long -> {
                        memoryScope.longTransport(value as Any as Long)
                    }
                    else -> {
                        // A non-null Boolean matches none of the String, ByteArray or Long checks,
                        // so a value such as true is encoded here as a boolean transport.
                        memoryScope.booleanTransport(value)
                    }
                }

                // The write is addressed by the resolved key rather than the name, and it reads
                // from the transport, so the scope that owns that transport must still be open
                // here.
                RealmObjectHelper.setValueTransportByKey(owner, propertyKey, transport)
                // The scope is freed only after the write has used the transport. Calling free()
                // before setValueTransportByKey would hand Realm memory that is already released.
                memoryScope.free()
            }
        }
        get() {
            // A detached object answers from the backing field, so a value set before attachment
            // is what callers see until a Realm reference exists.
            val owner = io_realm_kotlin_objectReference ?: return field
            // Reads the raw stored value by schema name for the object that owner.objectPointer
            // points to. RealmInterop makes the native call and JvmMemAllocator holds the returned
            // value.
            val value = DaoHelpers.getPropertyValue(owner, "createParty", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // The type tag is checked first because the payload means something only for non-null
            // types. A stored null yields null, while a stored true goes through
            // DaoHelpers.getBooleanValue and yields true.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * Same write-through pattern as createParty. Only the name literal "createPartyCategory", used
     * in both the setter and the getter, tells it apart.
     */
    @Expose(serialize = true, deserialize = true)
    var createPartyCategory: Boolean? = null
        set(value) {
            val owner = io_realm_kotlin_objectReference
            if (owner == null) {
                field = value
            } else {
                val propertyKey: PropertyKey = DaoHelpers.getPropertyKey(
                    owner,
                    "createPartyCategory",
                )

                val metadata = owner.metadata
                val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key
                // Each setter repeats the primary-key guard on its own, so making this flag the
                // primary key would make every attached write to it throw
                // IllegalArgumentException.
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(owner, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }

                val memoryScope = JvmMemTrackingAllocator()
                val transport = when {
                    value == null -> {
                        memoryScope.nullTransport()
                    }
                    (value as Any) is String -> {
                        memoryScope.stringTransport(value as Any as String)
                    }
                    (value as Any) is ByteArray -> {
                        memoryScope.byteArrayTransport(value as Any as ByteArray)
                    }
                    (value as Any) is Long -> {
                        memoryScope.longTransport(value as Any as Long)
                    }
                    else -> {
                        memoryScope.booleanTransport(value)
                    }
                }

                RealmObjectHelper.setValueTransportByKey(owner, propertyKey, transport)
                memoryScope.free()
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "createPartyCategory", RealmInterop, JvmMemAllocator, owner.objectPointer)
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    @Expose(serialize = true, deserialize = true)
    var createPurchase: Boolean? = null
        set(value) {
            val owner = io_realm_kotlin_objectReference
            if (owner == null) {
                field = value
            } else {
                val propertyKey: PropertyKey = DaoHelpers.getPropertyKey(
                    owner,
                    "createPurchase",
                )

                val metadata = owner.metadata
                val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(owner, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }

                // A fresh allocator is created on every call and kept in a local, so one setter's
                // free() cannot release a transport built by another call.
                val memoryScope = JvmMemTrackingAllocator()
                val transport = when {
                    value == null -> {
                        memoryScope.nullTransport()
                    }
                    (value as Any) is String -> {
                        memoryScope.stringTransport(value as Any as String)
                    }
                    (value as Any) is ByteArray -> {
                        memoryScope.byteArrayTransport(value as Any as ByteArray)
                    }
                    (value as Any) is Long -> {
                        memoryScope.longTransport(value as Any as Long)
                    }
                    else -> {
                        memoryScope.booleanTransport(value)
                    }
                }

                RealmObjectHelper.setValueTransportByKey(owner, propertyKey, transport)
                memoryScope.free()
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "createPurchase", RealmInterop, JvmMemAllocator, owner.objectPointer)
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * Same pattern under the schema name "createPurchaseReturn". A getter or setter copied for a
     * new flag must change the literal in both places it appears.
     */
    @Expose(serialize = true, deserialize = true)
    var createPurchaseReturn: Boolean? = null
        set(value) {
            val owner = io_realm_kotlin_objectReference
            if (owner == null) {
                field = value
            } else {
                val propertyKey: PropertyKey = DaoHelpers.getPropertyKey(
                    owner,
                    "createPurchaseReturn",
                )

                val metadata = owner.metadata
                val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(owner, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }

                val memoryScope = JvmMemTrackingAllocator()
                val transport = when {
                    value == null -> {
                        memoryScope.nullTransport()
                    }
                    (value as Any) is String -> {
                        memoryScope.stringTransport(value as Any as String)
                    }
                    (value as Any) is ByteArray -> {
                        memoryScope.byteArrayTransport(value as Any as ByteArray)
                    }
                    (value as Any) is Long -> {
                        memoryScope.longTransport(value as Any as Long)
                    }
                    else -> {
                        memoryScope.booleanTransport(value)
                    }
                }

                RealmObjectHelper.setValueTransportByKey(owner, propertyKey, transport)
                memoryScope.free()
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "createPurchaseReturn", RealmInterop, JvmMemAllocator, owner.objectPointer)
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * The sale flags mirror the purchase ones; "createSale" is the key used here for both reading
     * and writing.
     */
    @Expose(serialize = true, deserialize = true)
    var createSale: Boolean? = null
        set(value) {
            val owner = io_realm_kotlin_objectReference
            if (owner == null) {
                field = value
            } else {
                val propertyKey: PropertyKey = DaoHelpers.getPropertyKey(
                    owner,
                    "createSale",
                )

                val metadata = owner.metadata
                val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(owner, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }

                val memoryScope = JvmMemTrackingAllocator()
                val transport = when {
                    value == null -> {
                        memoryScope.nullTransport()
                    }
                    (value as Any) is String -> {
                        memoryScope.stringTransport(value as Any as String)
                    }
                    (value as Any) is ByteArray -> {
                        memoryScope.byteArrayTransport(value as Any as ByteArray)
                    }
                    (value as Any) is Long -> {
                        memoryScope.longTransport(value as Any as Long)
                    }
                    else -> {
                        memoryScope.booleanTransport(value)
                    }
                }

                RealmObjectHelper.setValueTransportByKey(owner, propertyKey, transport)
                memoryScope.free()
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "createSale", RealmInterop, JvmMemAllocator, owner.objectPointer)
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * Same pattern as createParty, keyed by "createSaleReturn" in both accessors.
     */
    @Expose(serialize = true, deserialize = true)
    var createSaleReturn: Boolean? = null
        set(value) {
            val owner = io_realm_kotlin_objectReference
            if (owner == null) {
                field = value
            } else {
                val propertyKey: PropertyKey = DaoHelpers.getPropertyKey(
                    owner,
                    "createSaleReturn",
                )

                val metadata = owner.metadata
                val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(owner, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }

                val memoryScope = JvmMemTrackingAllocator()
                val transport = when {
                    value == null -> {
                        memoryScope.nullTransport()
                    }
                    (value as Any) is String -> {
                        memoryScope.stringTransport(value as Any as String)
                    }
                    (value as Any) is ByteArray -> {
                        memoryScope.byteArrayTransport(value as Any as ByteArray)
                    }
                    (value as Any) is Long -> {
                        memoryScope.longTransport(value as Any as Long)
                    }
                    else -> {
                        memoryScope.booleanTransport(value)
                    }
                }

                RealmObjectHelper.setValueTransportByKey(owner, propertyKey, transport)
                memoryScope.free()
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "createSaleReturn", RealmInterop, JvmMemAllocator, owner.objectPointer)
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * This flag names a delete right rather than a create right, but its storage path is
     * identical, keyed by "deleteEstimate".
     */
    @Expose(serialize = true, deserialize = true)
    var deleteEstimate: Boolean? = null
        set(value) {
            val owner = io_realm_kotlin_objectReference
            if (owner == null) {
                field = value
            } else {
                val propertyKey: PropertyKey = DaoHelpers.getPropertyKey(
                    owner,
                    "deleteEstimate",
                )

                val metadata = owner.metadata
                val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key
                if (primaryKey != null && propertyKey == primaryKey) {
                    val propertyName = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(owner, StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }

                val memoryScope = JvmMemTrackingAllocator()
                val transport = when {
                    value == null -> {
                        memoryScope.nullTransport()
                    }
                    (value as Any) is String -> {
                        memoryScope.stringTransport(value as Any as String)
                    }
                    (value as Any) is ByteArray -> {
                        memoryScope.byteArrayTransport(value as Any as ByteArray)
                    }
                    (value as Any) is Long -> {
                        memoryScope.longTransport(value as Any as Long)
                    }
                    else -> {
                        memoryScope.booleanTransport(value)
                    }
                }

                RealmObjectHelper.setValueTransportByKey(owner, propertyKey, transport)
                memoryScope.free()
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "deleteEstimate", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // Like every getter here, it returns a nullable value, so callers must handle null
            // (unset, or stored as null) separately from false.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * This stays null until the object is attached to a Realm. Every getter and setter checks it to
     * choose between the local field and a read or write through Realm.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<AccessTo>? = null
}
