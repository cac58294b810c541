// Realm's helper and allocator members used by the setters are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.EmbeddedRealmObject

open class ItemLocal : EmbeddedRealmObject, RealmObjectInternal {

    @Expose(deserialize = true, serialize = true)
    var barcode3: String? = null
        set(value) {
            // Read once into a local so that the null check and every later step use the same
            // reference, and so the compiler can smart-cast it to non-null in the else branch.
            val objectReference = io_realm_kotlin_objectReference
            // A null reference means the object is not backed by a realm, so the value can only
            // live in the Kotlin field; assigning field inside a setter writes the backing field
            // directly and does not call this setter again.
            if (objectReference == null) {
                field = value
            } else {
                // The column is found by this string literal, which is not tied to the Kotlin
                // property name; renaming the property alone leaves the lookup using the old
                // string.
                val propertyKey = DaoHelpers.getPropertyKey(
                    objectReference,
                    "barcode3"
                )
                // The primary-key guard relies on the class metadata carried by the reference;
                // when the class defines no primary key, primaryKeyProperty is null, key becomes
                // null, and the comparison below is skipped.
                val metadata: ClassMetadata = objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // getPropertyKey's result is wrapped in PropertyKey before the comparison, so both
                // sides are PropertyKey values; a match means this write would change the primary
                // key.
                if (key != null && key == PropertyKey(propertyKey)) {
                    val primaryKeyName = DaoHelpers.getPropertyName(key, metadata)
                    // Throws before any allocator exists, so a rejected write leaves nothing to
                    // free; DaoHelpers.buildPropertyMessage assembles the text from the reference,
                    // the given prefix, the '.' separator, the primary key's name and the closing
                    // quote.
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                // A new allocator is created for each write; the transport it produces is used
                // only until free() at the end of this block.
                val allocator = JvmMemTrackingAllocator()
                // Null becomes a null transport rather than an empty string, so clearing barcode3
                // stores null; a value such as "890123" goes through stringTransport.
                val valueTransport =
                    if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
                // The write uses the key, not the name, and it is the same PropertyKey that passed
                // the primary-key check above.
                RealmObjectHelper.setValueTransportByKey(
                    objectReference,
                    PropertyKey(propertyKey),
                    valueTransport
                )
                // Releases the memory the allocator handed out for this write; it runs once
                // setValueTransportByKey has returned.
                allocator.free()
            }
        }

    /**
     * Follows the same store-or-write path as barcode3; only the property name passed to
     * getPropertyKey differs.
     */
    @Expose(deserialize = true, serialize = true)
    var barcode4: String? = null
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                // Looks up "barcode4"; the primary-key guard and the transport steps after it are
                // the same as in barcode3.
                val propertyKey = DaoHelpers.getPropertyKey(
                    objectReference,
                    "barcode4"
                )
                val metadata: ClassMetadata = objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && key == PropertyKey(propertyKey)) {
                    val primaryKeyName = DaoHelpers.getPropertyName(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                val valueTransport =
                    if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
                RealmObjectHelper.setValueTransportByKey(
                    objectReference,
                    PropertyKey(propertyKey),
                    valueTransport
                )
                allocator.free()
            }
        }

    /**
     * Same path as barcode3, keyed by the literal "barcode5".
     */
    @Expose(deserialize = true, serialize = true)
    var barcode5: String? = null
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val propertyKey = DaoHelpers.getPropertyKey(
                    objectReference,
                    "barcode5"
                )
                val metadata: ClassMetadata = objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && key == PropertyKey(propertyKey)) {
                    val primaryKeyName = DaoHelpers.getPropertyName(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                val valueTransport =
                    if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
                RealmObjectHelper.setValueTransportByKey(
                    objectReference,
                    PropertyKey(propertyKey),
                    valueTransport
                )
                allocator.free()
            }
        }

    /**
     * Same String path; brandName accepts null and writes it as a null transport when
     * realm-backed.
     */
    @Expose(deserialize = true, serialize = true)
    var brandName: String? = null
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val propertyKey = DaoHelpers.getPropertyKey(
                    objectReference,
                    "brandName"
                )
                val metadata: ClassMetadata = objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && key == PropertyKey(propertyKey)) {
                    val primaryKeyName = DaoHelpers.getPropertyName(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                val valueTransport =
                    if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
                RealmObjectHelper.setValueTransportByKey(
                    objectReference,
                    PropertyKey(propertyKey),
                    valueTransport
                )
                allocator.free()
            }
        }

    /**
     * Same String path, keyed by "category"; an unmanaged object keeps the value only in its field
     * until it is backed by a realm.
     */
    @Expose(deserialize = true, serialize = true)
    var category: String? = null
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val propertyKey = DaoHelpers.getPropertyKey(
                    objectReference,
                    "category"
                )
                val metadata: ClassMetadata = objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && key == PropertyKey(propertyKey)) {
                    val primaryKeyName = DaoHelpers.getPropertyName(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                val valueTransport =
                    if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
                RealmObjectHelper.setValueTransportByKey(
                    objectReference,
                    PropertyKey(propertyKey),
                    valueTransport
                )
                allocator.free()
            }
        }

    /**
     * Nullable Double setter: the unmanaged branch and the primary-key guard match the String
     * setters, but the transport is chosen by a chain of runtime type checks.
     */
    @Expose(deserialize = true, serialize = true)
    var cessPercentage: Double? = null
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val propertyKey = DaoHelpers.getPropertyKey(
                    objectReference,
                    "cessPercentage"
                )
                val metadata: ClassMetadata = objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && key == PropertyKey(propertyKey)) {
                    val primaryKeyName = DaoHelpers.getPropertyName(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // Each branch tests the runtime type through an Any cast. A Double is never a
                // String, ByteArray, Long, Boolean, Timestamp or Float, so a non-null
                // cessPercentage such as 18.0 always ends at doubleTransport(18.0), while null
                // still takes nullTransport.
                val valueTransport =
                    if (value == null) allocator.nullTransport() else if (value as Any is String) allocator.stringTransport(
                        value as Any as String
                    ) else if (value as Any is ByteArray) allocator.byteArrayTransport(
                        value as Any as ByteArray
                    ) else if (value as Any is Long) allocator.longTransport(
                        value as Any as Long
                    ) else if (value as Any is Boolean) allocator.booleanTransport(
                        value as Any as Boolean
                    ) else if (value as Any is Timestamp) allocator.timestampTransport(
                        value as Any as Timestamp
                    ) else if (value as Any is Float) allocator.floatTransport(
                        value as Any as Float
                    ) else allocator.doubleTransport(value)
                // The key and call are the same as in the String setters, so the stored column
                // receives a double or a null.
                RealmObjectHelper.setValueTransportByKey(
                    objectReference,
                    PropertyKey(propertyKey),
                    valueTransport
                )
                // Frees after the write, on the same path as the String setters.
                allocator.free()
            }
        }

    /**
     * Uses the same Double transport chain as cessPercentage; setting 0.5 on a realm-backed object
     * writes doubleTransport(0.5), and on an unmanaged one stores 0.5 in the field.
     */
    @Expose(deserialize = true, serialize = true)
    var convertRatio: Double? = null
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val propertyKey = DaoHelpers.getPropertyKey(
                    objectReference,
                    "convertRatio"
                )
                val metadata: ClassMetadata = objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                // Checked before the allocator is created, so the guard costs no native allocation
                // when it throws.
                if (key != null && key == PropertyKey(propertyKey)) {
                    val primaryKeyName = DaoHelpers.getPropertyName(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                val valueTransport =
                    if (value == null) allocator.nullTransport() else if (value as Any is String) allocator.stringTransport(
                        value as Any as String
                    ) else if (value as Any is ByteArray) allocator.byteArrayTransport(
                        value as Any as ByteArray
                    ) else if (value as Any is Long) allocator.longTransport(
                        value as Any as Long
                    ) else if (value as Any is Boolean) allocator.booleanTransport(
                        value as Any as Boolean
                    ) else if (value as Any is Timestamp) allocator.timestampTransport(
                        value as Any as Timestamp
                    ) else if (value as Any is Float) allocator.floatTransport(
                        value as Any as Float
                    ) else allocator.doubleTransport(value)
                RealmObjectHelper.setValueTransportByKey(
                    objectReference,
                    PropertyKey(propertyKey),
                    valueTransport
                )
                allocator.free()
            }
        }

    /**
     * Repeats the convertRatio setter under its own schema name; the two are written
     * independently, and nothing here keeps one consistent with the other.
     */
    @Expose(deserialize = true, serialize = true)
    var convertRatioR: Double? = null
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
            } else {
                val propertyKey = DaoHelpers.getPropertyKey(
                    objectReference,
                    "convertRatioR"
                )
                val metadata: ClassMetadata = objectReference.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val key: PropertyKey? = primaryKeyProperty?.key
                if (key != null && key == PropertyKey(propertyKey)) {
                    val primaryKeyName = DaoHelpers.getPropertyName(key, metadata)
                    throw IllegalArgumentException(
                        DaoHelpers.buildPropertyMessage(
                            objectReference,
                            StringBuilder("Cannot update primary key property '"),
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val allocator = JvmMemTrackingAllocator()
                // The same chain as the other Double setters, so a value such as 2.0 reaches
                // doubleTransport(2.0).
                val valueTransport =
                    if (value == null) allocator.nullTransport() else if (value as Any is String) allocator.stringTransport(
                        value as Any as String
                    ) else if (value as Any is ByteArray) allocator.byteArrayTransport(
                        value as Any as ByteArray
                    ) else if (value as Any is Long) allocator.longTransport(
                        value as Any as Long
                    ) else if (value as Any is Boolean) allocator.booleanTransport(
                        value as Any as Boolean
                    ) else if (value as Any is Timestamp) allocator.timestampTransport(
                        value as Any as Timestamp
                    ) else if (value as Any is Float) allocator.floatTransport(
                        value as Any as Float
                    ) else allocator.doubleTransport(value)
                RealmObjectHelper.setValueTransportByKey(
                    objectReference,
                    PropertyKey(propertyKey),
                    valueTransport
                )
                // This is the last write path in the class; like the others, it frees the
                // allocator once setValueTransportByKey has returned.
                allocator.free()
            }
        }

}
