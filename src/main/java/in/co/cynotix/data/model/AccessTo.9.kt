/*
 * Holds seven nullable Boolean delete permissions in an embedded Realm object, which can exist
 * either unmanaged in memory or attached to a Realm. Every property follows the same protocol.
 * While io_realm_kotlin_objectReference is null, the setter and getter use the Kotlin backing
 * field, which starts at false. Once a reference is present, the setter looks up the column key by
 * name, refuses to write to the primary key, and packs the value into a native transport from a
 * fresh JvmMemTrackingAllocator that it frees after the write; the getter reads the stored value
 * by name and maps the native null type to Kotlin null. The reference is the only state all
 * accessors share, and it is assigned from outside this class.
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

// Permission flags of the access record, each with a setter that writes through to the
// underlying Realm object when one is attached, and a getter that reads it back from there.
open class AccessTo : EmbeddedRealmObject, RealmObjectInternal {

    @Expose(deserialize = true, serialize = true)
    var deleteExpense: Boolean? = false
        set(value) {
            // run { this } returns the receiver unchanged. Copying the mutable override property
            // into a local val lets the null check below smart-cast it, and keeps every later use
            // in this setter on the same reference.
            val realmObjectReference = io_realm_kotlin_objectReference.run {
                this
            }
            // Unmanaged path: the value, null included, goes straight into the backing field. For
            // example, deleteExpense = true on a fresh AccessTo() leaves field true and allocates
            // no native memory.
            if (realmObjectReference == null) {
                field = value
            } else {
                // The key is looked up by the literal name "deleteExpense" on every write, so this
                // string and the schema's property name have to stay in step if either is renamed.
                val propertyKey = DaoHelpers.getPropertyKey(realmObjectReference,
                    "deleteExpense",)
                val metadata = realmObjectReference.metadata
                // primaryKeyProperty is null when the class metadata declares no primary key; the
                // comparison below is then false and every write goes through.
                val primaryKeyProperty: PropertyKey? = metadata.primaryKeyProperty?.run {
                    this.key
                }
                // A write that targets the primary key column is rejected before any native memory
                // is allocated. DaoHelpers.buildObjectDescription builds the message from the
                // prefix, a '.' separator, the key's property name and a closing quote.
                if (primaryKeyProperty != null && propertyKey == primaryKeyProperty) {
                    throw IllegalArgumentException(
                        DaoHelpers.buildObjectDescription(
                            realmObjectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            DaoHelpers.getPropertyName(primaryKeyProperty, metadata),
                            '\''
                        )
                    )
                } else {
                    // This tracking allocator owns every transport created in the when below. It
                    // has to stay alive until setValueTransportByKey returns, and free() releases
                    // it right after.
                    val transportAllocator = JvmMemTrackingAllocator()
                    // The branch depends on the runtime type of the value widened to Any?. For
                    // this Boolean? property, null takes the first branch, and true or false goes
                    // to the else branch.
                    when (value as Any?) {
                        // Writing a null transport leaves the column null, which the getter later
                        // turns back into Kotlin null rather than false.
                        null -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.nullTransport()
                            )
                        }
                        is String -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.stringTransport(value as String)
                            )
                        }
                        is ByteArray -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.byteArrayTransport(value as ByteArray)
                            )
                        }
                        is Long -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.longTransport(value as Long)
                            )
                        }
                        else -> {
                            // A non-null Boolean is written here as a boolean transport. For
                            // example, setting false stores false, and the getter then returns
                            // false rather than null.
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.booleanTransport(value)
                            )
                        }
                    }
                    // Releases the native memory held by the transport. Only the managed write
                    // path reaches this line, because the unmanaged and primary-key branches never
                    // create the allocator.
                    transportAllocator.free()
                }
            }
        }
        get() {
            // An unmanaged object answers from the backing field, so a new AccessTo() reports
            // false until something assigns it.
            val owner = io_realm_kotlin_objectReference ?: return field
            // The managed read goes by property name through the object's native pointer using the
            // shared JvmMemAllocator; unlike the setter, nothing is freed after the read.
            val value = DaoHelpers.getPropertyValue(owner, "deleteExpense", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // Compares the raw native type code with RLM_TYPE_NULL. A stored null yields null, and
            // any other value is decoded by DaoHelpers.getBooleanValue.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * Uses the same accessor protocol as deleteExpense, keyed by the name "deleteItem". The false
     * initializer is what an unmanaged instance reports before any assignment.
     */
    @Expose(deserialize = true, serialize = true)
    var deleteItem: Boolean? = false
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference.run {
                this
            }
            // Without a Realm reference, assigning null stores null in field, so the getter then
            // returns null instead of the false default.
            if (realmObjectReference == null) {
                field = value
            } else {
                // The column key comes from the literal "deleteItem", which must match the name
                // under which this property is stored.
                val propertyKey = DaoHelpers.getPropertyKey(realmObjectReference,
                    "deleteItem",)
                val metadata = realmObjectReference.metadata
                val primaryKeyProperty: PropertyKey? = metadata.primaryKeyProperty?.run {
                    this.key
                }
                // If the resolved key equals the metadata's primary key, an
                // IllegalArgumentException escapes the setter and the column keeps its old value.
                if (primaryKeyProperty != null && propertyKey == primaryKeyProperty) {
                    throw IllegalArgumentException(
                        DaoHelpers.buildObjectDescription(
                            realmObjectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            DaoHelpers.getPropertyName(primaryKeyProperty, metadata),
                            '\''
                        )
                    )
                } else {
                    // The allocator is scoped to this one write; each call to the setter creates
                    // and frees its own.
                    val transportAllocator = JvmMemTrackingAllocator()
                    when (value as Any?) {
                        null -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.nullTransport()
                            )
                        }
                        is String -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.stringTransport(value as String)
                            )
                        }
                        is ByteArray -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.byteArrayTransport(value as ByteArray)
                            )
                        }
                        is Long -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.longTransport(value as Long)
                            )
                        }
                        else -> {
                            // deleteItem = true reaches this branch and is stored as a boolean
                            // transport holding true.
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.booleanTransport(value)
                            )
                        }
                    }
                    // The free() call must stay after the write, since the transport passed to
                    // setValueTransportByKey points into this allocator's memory.
                    transportAllocator.free()
                }
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "deleteItem", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // If the managed column holds null, value.type equals the null code and the getter
            // returns null; if it holds true, getBooleanValue yields true.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * Another permission flag with the same unmanaged default of false and the same write-through
     * protocol, keyed by "deleteItemCategory".
     */
    @Expose(deserialize = true, serialize = true)
    var deleteItemCategory: Boolean? = false
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference.run {
                this
            }
            // An unmanaged write only changes field. When the object is later attached, the
            // reference becomes non-null and the branch below takes over.
            if (realmObjectReference == null) {
                field = value
            } else {
                val propertyKey = DaoHelpers.getPropertyKey(realmObjectReference,
                    "deleteItemCategory",)
                val metadata = realmObjectReference.metadata
                val primaryKeyProperty: PropertyKey? = metadata.primaryKeyProperty?.run {
                    this.key
                }
                // The same primary-key guard applies here. Because the object is embedded, a
                // normal schema gives no primary key, and the guard passes.
                if (primaryKeyProperty != null && propertyKey == primaryKeyProperty) {
                    throw IllegalArgumentException(
                        DaoHelpers.buildObjectDescription(
                            realmObjectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            DaoHelpers.getPropertyName(primaryKeyProperty, metadata),
                            '\''
                        )
                    )
                } else {
                    val transportAllocator = JvmMemTrackingAllocator()
                    // A null value here clears the column through nullTransport; true or false
                    // takes the else branch further down.
                    when (value as Any?) {
                        null -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.nullTransport()
                            )
                        }
                        is String -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.stringTransport(value as String)
                            )
                        }
                        is ByteArray -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.byteArrayTransport(value as ByteArray)
                            )
                        }
                        is Long -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.longTransport(value as Long)
                            )
                        }
                        else -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.booleanTransport(value)
                            )
                        }
                    }
                    // Frees the transport memory for this write of deleteItemCategory.
                    transportAllocator.free()
                }
            }
        }
        get() {
            // The elvis return hands back the backing field whenever the object is unmanaged, with
            // no native call made.
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "deleteItemCategory", RealmInterop, JvmMemAllocator, owner.objectPointer)
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * A flag serialized by Gson like the others, keyed in the Realm schema by "deleteMoneyIn".
     */
    @Expose(deserialize = true, serialize = true)
    var deleteMoneyIn: Boolean? = false
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference.run {
                this
            }
            // A write here while unmanaged stays local to this instance until the object is
            // attached.
            if (realmObjectReference == null) {
                field = value
            } else {
                val propertyKey = DaoHelpers.getPropertyKey(realmObjectReference,
                    "deleteMoneyIn",)
                // The metadata is read from the live reference, so the primary-key check reflects
                // the schema the object is attached to.
                val metadata = realmObjectReference.metadata
                val primaryKeyProperty: PropertyKey? = metadata.primaryKeyProperty?.run {
                    this.key
                }
                if (primaryKeyProperty != null && propertyKey == primaryKeyProperty) {
                    throw IllegalArgumentException(
                        DaoHelpers.buildObjectDescription(
                            realmObjectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            DaoHelpers.getPropertyName(primaryKeyProperty, metadata),
                            '\''
                        )
                    )
                } else {
                    // Each write through this setter gets its own allocator, created only after
                    // the primary-key guard has passed.
                    val transportAllocator = JvmMemTrackingAllocator()
                    when (value as Any?) {
                        null -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.nullTransport()
                            )
                        }
                        is String -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.stringTransport(value as String)
                            )
                        }
                        is ByteArray -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.byteArrayTransport(value as ByteArray)
                            )
                        }
                        is Long -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.longTransport(value as Long)
                            )
                        }
                        else -> {
                            // For example, deleteMoneyIn = false on a managed object stores false,
                            // and a later read returns false, not null.
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.booleanTransport(value)
                            )
                        }
                    }
                    transportAllocator.free()
                }
            }
        }
        get() {
            // When the object is unmanaged, the getter returns field immediately; otherwise it
            // reads "deleteMoneyIn" from the native object.
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "deleteMoneyIn", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // Only the native null type code maps to Kotlin null; every other stored value is read
            // as a Boolean.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * Follows the same protocol again, keyed by "deleteMoneyOut", with false as the in-memory
     * default.
     */
    @Expose(deserialize = true, serialize = true)
    var deleteMoneyOut: Boolean? = false
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference.run {
                this
            }
            // Writes null or a Boolean into field when no Realm reference is present.
            if (realmObjectReference == null) {
                field = value
            } else {
                // A wrong literal name here would make the lookup resolve a different column, or
                // fail to resolve one, so it has to match "deleteMoneyOut".
                val propertyKey = DaoHelpers.getPropertyKey(realmObjectReference,
                    "deleteMoneyOut",)
                val metadata = realmObjectReference.metadata
                val primaryKeyProperty: PropertyKey? = metadata.primaryKeyProperty?.run {
                    this.key
                }
                // A write that would land on the primary key is refused with an
                // IllegalArgumentException before any allocation.
                if (primaryKeyProperty != null && propertyKey == primaryKeyProperty) {
                    throw IllegalArgumentException(
                        DaoHelpers.buildObjectDescription(
                            realmObjectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            DaoHelpers.getPropertyName(primaryKeyProperty, metadata),
                            '\''
                        )
                    )
                } else {
                    val transportAllocator = JvmMemTrackingAllocator()
                    // The runtime type of the value picks the transport kind; a Boolean falls
                    // through to the else branch.
                    when (value as Any?) {
                        null -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.nullTransport()
                            )
                        }
                        is String -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.stringTransport(value as String)
                            )
                        }
                        is ByteArray -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.byteArrayTransport(value as ByteArray)
                            )
                        }
                        is Long -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.longTransport(value as Long)
                            )
                        }
                        else -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.booleanTransport(value)
                            )
                        }
                    }
                    // Native memory for this setter call is released only after the value has been
                    // written.
                    transportAllocator.free()
                }
            }
        }
        get() {
            val owner = io_realm_kotlin_objectReference ?: return field
            // Reads the stored value of "deleteMoneyOut" through the object pointer held by the
            // reference.
            val value = DaoHelpers.getPropertyValue(owner, "deleteMoneyOut", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // A managed null comes back as null, so callers must treat null separately from false.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    /**
     * A delete permission keyed by "deleteParty", using the same accessor protocol as the flags
     * above.
     */
    @Expose(deserialize = true, serialize = true)
    var deleteParty: Boolean? = false
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference.run {
                this
            }
            // The unmanaged branch makes no native call, so it works on a plain AccessTo() built
            // before it is added to a Realm.
            if (realmObjectReference == null) {
                field = value
            } else {
                val propertyKey = DaoHelpers.getPropertyKey(realmObjectReference,
                    "deleteParty",)
                val metadata = realmObjectReference.metadata
                val primaryKeyProperty: PropertyKey? = metadata.primaryKeyProperty?.run {
                    this.key
                }
                // If this column were ever declared as the primary key, every managed write would
                // throw here.
                if (primaryKeyProperty != null && propertyKey == primaryKeyProperty) {
                    throw IllegalArgumentException(
                        DaoHelpers.buildObjectDescription(
                            realmObjectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            DaoHelpers.getPropertyName(primaryKeyProperty, metadata),
                            '\''
                        )
                    )
                } else {
                    // This allocator tracks transports created for this single write of
                    // deleteParty.
                    val transportAllocator = JvmMemTrackingAllocator()
                    when (value as Any?) {
                        null -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.nullTransport()
                            )
                        }
                        is String -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.stringTransport(value as String)
                            )
                        }
                        is ByteArray -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.byteArrayTransport(value as ByteArray)
                            )
                        }
                        is Long -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.longTransport(value as Long)
                            )
                        }
                        else -> {
                            // Setting deleteParty = true on a managed object writes a boolean
                            // transport holding true.
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.booleanTransport(value)
                            )
                        }
                    }
                    // Without this call, memory allocated for the transport would not be released.
                    transportAllocator.free()
                }
            }
        }
        get() {
            // Reads the value from field while unmanaged, and from the Realm column once attached.
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "deleteParty", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // null is returned only when the stored native type is the null type.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }
    /**
     * The last permission flag, keyed by "deletePartyCategory", with the same default of false.
     */
    @Expose(deserialize = true, serialize = true)
    var deletePartyCategory: Boolean? = false
        set(value) {
            val realmObjectReference = io_realm_kotlin_objectReference.run {
                this
            }
            // Assigning while unmanaged sets field; for example, deletePartyCategory = null makes
            // the getter return null.
            if (realmObjectReference == null) {
                field = value
            } else {
                val propertyKey = DaoHelpers.getPropertyKey(realmObjectReference,
                    "deletePartyCategory",)
                val metadata = realmObjectReference.metadata
                val primaryKeyProperty: PropertyKey? = metadata.primaryKeyProperty?.run {
                    this.key
                }
                // The primary-key guard rejects the write before any transport is built.
                if (primaryKeyProperty != null && propertyKey == primaryKeyProperty) {
                    throw IllegalArgumentException(
                        DaoHelpers.buildObjectDescription(
                            realmObjectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            DaoHelpers.getPropertyName(primaryKeyProperty, metadata),
                            '\''
                        )
                    )
                } else {
                    val transportAllocator = JvmMemTrackingAllocator()
                    // null selects nullTransport, and a Boolean reaches the else branch and
                    // booleanTransport.
                    when (value as Any?) {
                        null -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.nullTransport()
                            )
                        }
                        is String -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.stringTransport(value as String)
                            )
                        }
                        is ByteArray -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.byteArrayTransport(value as ByteArray)
                            )
                        }
                        is Long -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.longTransport(value as Long)
                            )
                        }
                        else -> {
                            RealmObjectHelper.`setValueTransportByKey-WQPMd18$io_realm_kotlin_library`(
                                realmObjectReference,
                                propertyKey,
                                transportAllocator.booleanTransport(value)
                            )
                        }
                    }
                    // Releases the transport memory after this property's write has completed.
                    transportAllocator.free()
                }
            }
        }
        get() {
            // Like the other getters, this returns field when no Realm reference is attached.
            val owner = io_realm_kotlin_objectReference ?: return field
            val value = DaoHelpers.getPropertyValue(owner, "deletePartyCategory", RealmInterop, JvmMemAllocator, owner.objectPointer)
            // Maps a stored null to null; otherwise getBooleanValue decodes the stored Boolean.
            return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
        }

    // Set when the object is attached to a Realm; null while the object is unmanaged.
    override var io_realm_kotlin_objectReference: RealmObjectReference<AccessTo>? = null
}
