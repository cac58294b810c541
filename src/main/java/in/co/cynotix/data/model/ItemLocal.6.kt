/*
 * Keeps an item's values as an embedded Realm object whose seven nullable properties are two
 * Booleans defaulting to false, two Doubles and three Strings, all marked for Gson. Every setter
 * follows one sequence: read io_realm_kotlin_objectReference, keep the value locally when it is
 * null, and otherwise resolve the column key by name. It then refuses the write if that key is the
 * class's primary key, wraps the value in a native transport from a JvmMemTrackingAllocator, and
 * passes it to RealmObjectHelper.setValueTransportByKey before freeing the allocator. The attached
 * reference is the only shared state the setters read, and it alone decides which path each
 * assignment takes.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.EmbeddedRealmObject

// Each setter stores into the backing field while the object is unmanaged and writes
// through to Realm once an object reference is attached.
public open class ItemLocal : EmbeddedRealmObject, RealmObjectInternal {
    /**
     * Exposed to Gson for both reading and writing. It starts as false rather than null, so a
     * freshly built item reports false until assigned, and null is still a legal value to store.
     */
    @Expose(deserialize = true, serialize = true)
    public var ppIncTax: Boolean? = false
        /**
         * An unattached object keeps assignments in the backing field, so values set while
         * building the item cost no native calls.
         */
        public set(value) {
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = value
            } else {
                val propertyName = "ppIncTax"
                // The column key is looked up by property name on every assignment rather than
                // cached, so it always matches the metadata of whichever reference is attached.
                val key = DaoHelpers.getPropertyKey(realm, propertyName)
                val metadata: ClassMetadata = realm.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKeyPropertyKey = primaryKeyProperty?.key
                // Both conditions matter. When the metadata has no primary key, the key is null
                // and the write proceeds. Only a matching key throws, and it throws before any
                // native memory is allocated, so the failing path has nothing to release.
                if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                    val primaryKeyName = DaoHelpers.getPropertyName(primaryKeyPropertyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildPropertyMessage(realm, StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                } else {
                    // The allocator owns the transport buffers built below. It exists only on the
                    // managed write path and lives for exactly one setValueTransportByKey call.
                    val memScope = JvmMemTrackingAllocator()
                    // Null is sent as an explicit null transport, which clears the stored column
                    // rather than skipping the write.
                    if (value == null) {
                        RealmObjectHelper.setValueTransportByKey(realm, key, memScope.nullTransport())
                    } else {
                        // The value is boxed to Any and matched by runtime type. For true or
                        // false, none of the String, ByteArray or Long checks match, so the else
                        // branch sends it through booleanTransport.
                        when (val boxed: Any = value) {
                            is String -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.stringTransport(boxed))
                            is ByteArray -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.byteArrayTransport(boxed))
                            is Long -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.longTransport(boxed))
                            else -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.booleanTransport(value))
                        }
                    }
                    // Released once the native set returns, so the transport memory outlives the
                    // call but no further.
                    memScope.free()
                }
            }
        }

    /**
     * Defaults to null, so an item built without this string stores nothing for it until one is
     * assigned.
     */
    @Expose(deserialize = true, serialize = true)
    public var primaryUnit: String? = null
        /**
         * Uses the same attach test as ppIncTax. A String needs no type dispatch, so the managed
         * branch hands it straight to stringTransport.
         */
        public set(value) {
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = value
            } else {
                val propertyName = "primaryUnit"
                val key = DaoHelpers.getPropertyKey(realm, propertyName)
                val metadata: ClassMetadata = realm.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKeyPropertyKey = primaryKeyProperty?.key
                // Each setter repeats the primary-key guard because each resolves its own key.
                // This one throws only if primaryUnit's column is the one the metadata marks as
                // primary key.
                if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                    val primaryKeyName = DaoHelpers.getPropertyName(primaryKeyPropertyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildPropertyMessage(realm, StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                } else {
                    val memScope = JvmMemTrackingAllocator()
                    if (value == null) {
                        RealmObjectHelper.setValueTransportByKey(realm, key, memScope.nullTransport())
                    } else {
                        // Any non-null String, including an empty one, is written unchanged.
                        RealmObjectHelper.setValueTransportByKey(realm, key, memScope.stringTransport(value))
                    }
                    memScope.free()
                }
            }
        }

    /**
     * Follows the same write-through rules as the other strings. Assigning null after the object
     * is attached clears the stored value.
     */
    @Expose(deserialize = true, serialize = true)
    public var profileId: String? = null
        public set(value) {
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = value
            } else {
                val propertyName = "profileId"
                val key = DaoHelpers.getPropertyKey(realm, propertyName)
                val metadata: ClassMetadata = realm.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKeyPropertyKey = primaryKeyProperty?.key
                if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                    val primaryKeyName = DaoHelpers.getPropertyName(primaryKeyPropertyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildPropertyMessage(realm, StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                } else {
                    // The key check has already passed when this runs, so every allocation made
                    // here reaches the free call below on a normal return.
                    val memScope = JvmMemTrackingAllocator()
                    if (value == null) {
                        RealmObjectHelper.setValueTransportByKey(realm, key, memScope.nullTransport())
                    } else {
                        RealmObjectHelper.setValueTransportByKey(realm, key, memScope.stringTransport(value))
                    }
                    memScope.free()
                }
            }
        }

    /**
     * Nullable and defaulting to null, so an unset value stays distinct from 0.0 both locally and
     * once written.
     */
    @Expose(deserialize = true, serialize = true)
    public var purchasePrice: Double? = null
        public set(value) {
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = value
            } else {
                val propertyName = "purchasePrice"
                val key = DaoHelpers.getPropertyKey(realm, propertyName)
                val metadata: ClassMetadata = realm.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKeyPropertyKey = primaryKeyProperty?.key
                if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                    val primaryKeyName = DaoHelpers.getPropertyName(primaryKeyPropertyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildPropertyMessage(realm, StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                } else {
                    // The allocator is scoped to this single write, and no transport is reused
                    // between assignments.
                    val memScope = JvmMemTrackingAllocator()
                    if (value == null) {
                        RealmObjectHelper.setValueTransportByKey(realm, key, memScope.nullTransport())
                    } else {
                        // A Double matches none of the String, ByteArray, Long, Boolean, Timestamp
                        // or Float checks. A value such as 12.5 therefore reaches the else branch
                        // and is sent via doubleTransport, and a boxed Double is never a Float, so
                        // no narrowing happens.
                        when (val boxed: Any = value) {
                            is String -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.stringTransport(boxed))
                            is ByteArray -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.byteArrayTransport(boxed))
                            is Long -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.longTransport(boxed))
                            is Boolean -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.booleanTransport(boxed))
                            is Timestamp -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.timestampTransport(boxed))
                            is Float -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.floatTransport(boxed))
                            else -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.doubleTransport(value))
                        }
                    }
                    // Freed only after setValueTransportByKey returns, matching the single
                    // allocation made for this write.
                    memScope.free()
                }
            }
        }

    /**
     * Independent of primaryUnit. Nothing here checks that the two strings differ or that one is
     * set before the other.
     */
    @Expose(deserialize = true, serialize = true)
    public var secondaryUnit: String? = null
        public set(value) {
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = value
            } else {
                // Each setter hardcodes its own property name for the key lookup, so renaming the
                // property requires changing this literal to match.
                val propertyName = "secondaryUnit"
                val key = DaoHelpers.getPropertyKey(realm, propertyName)
                val metadata: ClassMetadata = realm.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKeyPropertyKey = primaryKeyProperty?.key
                if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                    val primaryKeyName = DaoHelpers.getPropertyName(primaryKeyPropertyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildPropertyMessage(realm, StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                } else {
                    val memScope = JvmMemTrackingAllocator()
                    if (value == null) {
                        RealmObjectHelper.setValueTransportByKey(realm, key, memScope.nullTransport())
                    } else {
                        RealmObjectHelper.setValueTransportByKey(realm, key, memScope.stringTransport(value))
                    }
                    memScope.free()
                }
            }
        }

    /**
     * Nullable like purchasePrice, so a missing value and zero stay apart.
     */
    @Expose(deserialize = true, serialize = true)
    public var sellPrice: Double? = null
        public set(value) {
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = value
            } else {
                // The lookup name must match the declared property name exactly, or the key
                // resolved for the attached reference will not belong to this column.
                val propertyName = "sellPrice"
                val key = DaoHelpers.getPropertyKey(realm, propertyName)
                val metadata: ClassMetadata = realm.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKeyPropertyKey = primaryKeyProperty?.key
                if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                    val primaryKeyName = DaoHelpers.getPropertyName(primaryKeyPropertyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildPropertyMessage(realm, StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                } else {
                    val memScope = JvmMemTrackingAllocator()
                    if (value == null) {
                        RealmObjectHelper.setValueTransportByKey(realm, key, memScope.nullTransport())
                    } else {
                        // Dispatch works as it does for purchasePrice. For example, 99.0 passes
                        // through every type check and is written by the else branch as a double.
                        when (val boxed: Any = value) {
                            is String -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.stringTransport(boxed))
                            is ByteArray -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.byteArrayTransport(boxed))
                            is Long -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.longTransport(boxed))
                            is Boolean -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.booleanTransport(boxed))
                            is Timestamp -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.timestampTransport(boxed))
                            is Float -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.floatTransport(boxed))
                            else -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.doubleTransport(value))
                        }
                    }
                    memScope.free()
                }
            }
        }

    /**
     * A second Boolean flag with the same false default and null allowance as ppIncTax, stored and
     * written independently of it.
     */
    @Expose(deserialize = true, serialize = true)
    public var spIncTax: Boolean? = false
        public set(value) {
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = value
            } else {
                // Same key resolution as the other setters. The primary-key guard below can throw
                // here only if the metadata marks this column as primary key.
                val propertyName = "spIncTax"
                val key = DaoHelpers.getPropertyKey(realm, propertyName)
                val metadata: ClassMetadata = realm.metadata
                val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
                val primaryKeyPropertyKey = primaryKeyProperty?.key
                if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                    val primaryKeyName = DaoHelpers.getPropertyName(primaryKeyPropertyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildPropertyMessage(realm, StringBuilder("Cannot update primary key property '"), '.', primaryKeyName, '\''))
                } else {
                    val memScope = JvmMemTrackingAllocator()
                    if (value == null) {
                        RealmObjectHelper.setValueTransportByKey(realm, key, memScope.nullTransport())
                    } else {
                        // As with ppIncTax, a Boolean such as false matches none of the first
                        // three branches and is written through booleanTransport. Null never
                        // reaches this point because the check above handles it.
                        when (val boxed: Any = value) {
                            is String -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.stringTransport(boxed))
                            is ByteArray -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.byteArrayTransport(boxed))
                            is Long -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.longTransport(boxed))
                            else -> RealmObjectHelper.setValueTransportByKey(realm, key, memScope.booleanTransport(value))
                        }
                    }
                    // Runs on the normal return path after the write. The primary-key throw
                    // happens before this allocator exists, so it has nothing to free.
                    memScope.free()
                }
            }
        }
}
