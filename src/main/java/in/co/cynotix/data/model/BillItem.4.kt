/*
 * Holds one bill line's values (total, two integer tax flags, tax percentage, total saving, unit
 * and a timestamp) as an embedded Realm object that Gson can also serialize. Each setter except
 * setTimeStamp first reads the Realm object reference. While it is null, the value goes into the
 * backing field. Once it is set, the setter looks up the property key, refuses to touch a
 * primary-key property, builds a native value transport for the value's runtime type, writes it
 * with RealmObjectHelper.setValueTransportByKey and then frees the allocator. The suppression lets
 * this file call Realm's internal helper and interop types directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Being an EmbeddedRealmObject, instances are stored inside a parent object. RealmObjectInternal
 * exposes the object reference that tells the setters whether the instance is managed.
 */
open class BillItem: EmbeddedRealmObject, RealmObjectInternal {
    /**
     * Stays null while the instance is an ordinary in-memory object and is non-null once Realm
     * manages it. Every setter except setTimeStamp branches on it, so the same call either fills a
     * field or writes into the database.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<BillItem>? = null
    /**
     * With serialize and deserialize both true, Gson reads and writes this field even when it is
     * configured to handle only fields marked with Expose.
     */
    @Expose(serialize = true, deserialize = true)
    private var total: Double? = null
    /**
     * Kept as Int in memory, but setTaxZero widens it to Long before writing to Realm, which is
     * the width the long transport expects.
     */
    @Expose(serialize = true, deserialize = true)
    private var isTaxZero: Int? = null
    /**
     * Uses the same Int-in-memory, Long-in-Realm convention as isTaxZero, through setTaxExempted.
     */
    @Expose(serialize = true, deserialize = true)
    private var isTaxExempted: Int? = null
    /**
     * Passed to Realm as a Double with no conversion, so a managed write ends in the double
     * transport.
     */
    @Expose(serialize = true, deserialize = true)
    private var taxPercentage: Double? = null
    @Expose(serialize = true, deserialize = true)
    private var totalSaving: Double? = null
    /**
     * Because this is the only String property, setUnit goes straight to the string transport with
     * no type chain.
     */
    @Expose(serialize = true, deserialize = true)
    private var unit: String? = null

    /**
     * Has no Expose annotation, so Gson skips it when only annotated fields are included. It
     * starts at 0, is non-null, and setTimeStamp never writes it to Realm.
     */
    private var timeStamp: Long = 0

    fun setTaxExempted(isTaxExempted: Int?) {
        // The reference is read once per call; it decides which of the two paths the whole method
        // takes.
        val objectReference = getIo_realm_kotlin_objectReference()
        // Unmanaged objects keep the value in the field; managed ones write it through to Realm
        if (objectReference == null) {
            this.isTaxExempted = isTaxExempted
        } else {
            // RealmObjectHelper is an object, so this local name only shortens the repeated write
            // calls below.
            val helper = RealmObjectHelper
            // The safe call keeps null as null. For example, 1 becomes 1L, and that is what makes
            // the later cast to Long valid.
            val value: Any? = isTaxExempted?.toLong()
            // The key is resolved by the schema property name, so this string must match the
            // persisted name exactly.
            val propertyKey = DaoHelpers.getPropertyKey(objectReference, "isTaxExempted")
            val metadata = objectReference.metadata
            // Null when the schema has no primary key, in which case the guard below is skipped
            // entirely.
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null) {
                // Throws IllegalArgumentException before any allocator exists, so a rejected write
                // leaves no native memory to release.
                if (propertyKey == primaryKey) {
                    var name = DaoHelpers.getPropertyName(primaryKey, metadata)
                    // The message starts with the fixed text "Cannot update primary key property
                    // '" and passes the reference, a '.' separator, the resolved name and a
                    // closing quote to DaoHelpers.buildObjectDescription.
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(
                        objectReference,
                        StringBuilder("Cannot update primary key property '"),
                        '.',
                        name,
                        '\''
                    ))
                }
            }
            // Owns the native memory behind whichever transport is created next. It is only
            // released after the write call has returned.
            val allocator = JvmMemTrackingAllocator()
            // A null input becomes a null transport, so the stored value is cleared rather than
            // left unchanged.
            if (value == null) {
                helper
                    .setValueTransportByKey(
                        objectReference,
                        propertyKey,
                        allocator.nullTransport()
                    )
            } else {
                // After the widening above, a non-null value is always a Long here, so it fails
                // both this test and the ByteArray test.
                if (value is String) {
                    helper
                        .setValueTransportByKey(
                            objectReference,
                            propertyKey,
                            allocator.stringTransport(value)
                        )
                } else {
                    if (value is ByteArray) {
                        helper
                            .setValueTransportByKey(
                                objectReference,
                                propertyKey,
                                allocator.byteArrayTransport(
                                    value as ByteArray
                                )
                            )
                    } else {
                        // Every non-null input reaches this branch; for example, 0 arrives as 0L
                        // and is written as a long.
                        helper
                            .setValueTransportByKey(
                                objectReference,
                                propertyKey,
                                allocator.longTransport(value as Long)
                            )
                    }
                }
            }
            // Runs after whichever branch executed, releasing the transport memory created for
            // this single write.
            allocator.free()
        }
    }

    /**
     * Follows the same managed and unmanaged split as setTaxExempted for the property
     * "taxPercentage", but with a longer runtime type chain ending in a double transport.
     */
    fun setTaxPercentage(taxPercentage: Double?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.taxPercentage = taxPercentage
        } else {
            val helper = RealmObjectHelper
            // Stored as given, with no widening, so the chain below must find a branch that
            // accepts a Double.
            val value: Any? = taxPercentage
            // The lookup uses the schema name "taxPercentage"; renaming the property requires
            // changing this literal.
            val propertyKey = DaoHelpers.getPropertyKey(objectReference, "taxPercentage")
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null) {
                if (propertyKey == primaryKey) {
                    var name = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(
                        objectReference,
                        StringBuilder("Cannot update primary key property '"),
                        '.',
                        name,
                        '\''
                    ))
                }
            }
            // Created only after the primary-key guard has passed, and freed after the write.
            val allocator = JvmMemTrackingAllocator()
            // Passing null clears the column through a null transport.
            if (value == null) {
                helper
                    .setValueTransportByKey(
                        objectReference,
                        propertyKey,
                        allocator.nullTransport()
                    )
            } else {
                // The tests run in the order String, ByteArray, Long, Boolean, Timestamp, Float.
                // For example, 18.0 fails all six and is written by the final double branch.
                if (value is String) {
                    helper
                        .setValueTransportByKey(
                            objectReference,
                            propertyKey,
                            allocator.stringTransport(value)
                        )
                } else {
                    if (value is ByteArray) {
                        helper
                            .setValueTransportByKey(
                                objectReference,
                                propertyKey,
                                allocator.byteArrayTransport(
                                    value as ByteArray
                                )
                            )
                    } else {
                        // A boxed Double is not a Long, so this test never catches a percentage
                        // value.
                        if (value is Long) {
                            helper
                                .setValueTransportByKey(
                                    objectReference,
                                    propertyKey,
                                    allocator.longTransport(value as Long)
                                )
                        } else {
                            if (value is Boolean) {
                                helper
                                    .setValueTransportByKey(
                                        objectReference,
                                        propertyKey,
                                        allocator.booleanTransport(
                                            value as Boolean
                                        )
                                    )
                            } else {
                                if (value is Timestamp) {
                                    helper
                                        .setValueTransportByKey(
                                            objectReference,
                                            propertyKey,
                                            allocator.timestampTransport(
                                                value as Timestamp
                                            )
                                        )
                                } else {
                                    // Float and Double are distinct boxed types, so a Double skips
                                    // this branch too.
                                    if (value is Float) {
                                        helper
                                            .setValueTransportByKey(
                                                objectReference,
                                                propertyKey,
                                                allocator.floatTransport(
                                                    value as Float
                                                )
                                            )
                                    } else {
                                        // Receives every non-null value this setter can be given,
                                        // since the parameter type is Double?.
                                        helper
                                            .setValueTransportByKey(
                                                objectReference,
                                                propertyKey,
                                                allocator.doubleTransport(value as Double)
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Frees the allocator on the normal path after the single write.
            allocator.free()
        }
    }

    /**
     * Mirrors setTaxExempted for the property "isTaxZero", including the Int-to-Long widening and
     * the two-step type test.
     */
    fun setTaxZero(isTaxZero: Int?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.isTaxZero = isTaxZero
        } else {
            val helper = RealmObjectHelper
            // For example, 0 becomes 0L and null stays null, so only the null and long branches
            // can be reached below.
            val value: Any? = isTaxZero?.toLong()
            // Resolved by the literal name "isTaxZero", which must match the schema.
            val propertyKey = DaoHelpers.getPropertyKey(objectReference, "isTaxZero")
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null) {
                if (propertyKey == primaryKey) {
                    var name = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(
                        objectReference,
                        StringBuilder("Cannot update primary key property '"),
                        '.',
                        name,
                        '\''
                    ))
                }
            }
            // Allocated after the primary-key check, so an exception from that check needs no
            // cleanup.
            val allocator = JvmMemTrackingAllocator()
            if (value == null) {
                helper
                    .setValueTransportByKey(
                        objectReference,
                        propertyKey,
                        allocator.nullTransport()
                    )
            } else {
                if (value is String) {
                    helper
                        .setValueTransportByKey(
                            objectReference,
                            propertyKey,
                            allocator.stringTransport(value)
                        )
                } else {
                    if (value is ByteArray) {
                        helper
                            .setValueTransportByKey(
                                objectReference,
                                propertyKey,
                                allocator.byteArrayTransport(
                                    value as ByteArray
                                )
                            )
                    } else {
                        // The cast holds because the value was widened with toLong above.
                        helper
                            .setValueTransportByKey(
                                objectReference,
                                propertyKey,
                                allocator.longTransport(value as Long)
                            )
                    }
                }
            }
            // Releases the native memory used for this write.
            allocator.free()
        }
    }

    /**
     * Always assigns the field directly, even when the object is managed, so the new value is
     * never sent to Realm.
     */
    fun setTimeStamp(timeStamp: Long) {
        this.timeStamp = timeStamp
    }

    /**
     * Same flow as setTaxPercentage, applied to the "total" property.
     */
    fun setTotal(total: Double?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.total = total
        } else {
            val helper = RealmObjectHelper
            // Kept as a nullable Double; a null total clears the stored column instead of writing
            // zero.
            val value: Any? = total
            // The schema name "total" locates the column key in the object's metadata.
            val propertyKey = DaoHelpers.getPropertyKey(objectReference, "total")
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null) {
                if (propertyKey == primaryKey) {
                    var name = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(
                        objectReference,
                        StringBuilder("Cannot update primary key property '"),
                        '.',
                        name,
                        '\''
                    ))
                }
            }
            // Holds transport memory only for the duration of this one write.
            val allocator = JvmMemTrackingAllocator()
            if (value == null) {
                helper
                    .setValueTransportByKey(
                        objectReference,
                        propertyKey,
                        allocator.nullTransport()
                    )
            } else {
                // The chain checks String, ByteArray, Long, Boolean, Timestamp and Float in turn.
                // A total such as 250.5 matches none of them.
                if (value is String) {
                    helper
                        .setValueTransportByKey(
                            objectReference,
                            propertyKey,
                            allocator.stringTransport(value)
                        )
                } else {
                    if (value is ByteArray) {
                        helper
                            .setValueTransportByKey(
                                objectReference,
                                propertyKey,
                                allocator.byteArrayTransport(
                                    value as ByteArray
                                )
                            )
                    } else {
                        if (value is Long) {
                            helper
                                .setValueTransportByKey(
                                    objectReference,
                                    propertyKey,
                                    allocator.longTransport(value as Long)
                                )
                        } else {
                            if (value is Boolean) {
                                helper
                                    .setValueTransportByKey(
                                        objectReference,
                                        propertyKey,
                                        allocator.booleanTransport(
                                            value as Boolean
                                        )
                                    )
                            } else {
                                if (value is Timestamp) {
                                    helper
                                        .setValueTransportByKey(
                                            objectReference,
                                            propertyKey,
                                            allocator.timestampTransport(
                                                value as Timestamp
                                            )
                                        )
                                } else {
                                    if (value is Float) {
                                        helper
                                            .setValueTransportByKey(
                                                objectReference,
                                                propertyKey,
                                                allocator.floatTransport(
                                                    value as Float
                                                )
                                            )
                                    } else {
                                        // Every non-null total ends here; for example, 250.5 is
                                        // written as doubleTransport(250.5).
                                        helper
                                            .setValueTransportByKey(
                                                objectReference,
                                                propertyKey,
                                                allocator.doubleTransport(value as Double)
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Freed once setValueTransportByKey has returned.
            allocator.free()
        }
    }

    /**
     * Same flow as setTotal, applied to the "totalSaving" property.
     */
    fun setTotalSaving(totalSaving: Double?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.totalSaving = totalSaving
        } else {
            val helper = RealmObjectHelper
            // No conversion is applied, so the runtime type is Double whenever the value is
            // non-null.
            val value: Any? = totalSaving
            // Looks up "totalSaving" by name, so the literal must match the schema.
            val propertyKey = DaoHelpers.getPropertyKey(objectReference, "totalSaving")
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null) {
                if (propertyKey == primaryKey) {
                    var name = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(
                        objectReference,
                        StringBuilder("Cannot update primary key property '"),
                        '.',
                        name,
                        '\''
                    ))
                }
            }
            // The allocator comes after the guard, so a rejected primary-key write allocates
            // nothing.
            val allocator = JvmMemTrackingAllocator()
            if (value == null) {
                helper
                    .setValueTransportByKey(
                        objectReference,
                        propertyKey,
                        allocator.nullTransport()
                    )
            } else {
                // A Double fails this test and the five that follow, so the value reaches the
                // double branch.
                if (value is String) {
                    helper
                        .setValueTransportByKey(
                            objectReference,
                            propertyKey,
                            allocator.stringTransport(value)
                        )
                } else {
                    if (value is ByteArray) {
                        helper
                            .setValueTransportByKey(
                                objectReference,
                                propertyKey,
                                allocator.byteArrayTransport(
                                    value as ByteArray
                                )
                            )
                    } else {
                        if (value is Long) {
                            helper
                                .setValueTransportByKey(
                                    objectReference,
                                    propertyKey,
                                    allocator.longTransport(value as Long)
                                )
                        } else {
                            if (value is Boolean) {
                                helper
                                    .setValueTransportByKey(
                                        objectReference,
                                        propertyKey,
                                        allocator.booleanTransport(
                                            value as Boolean
                                        )
                                    )
                            } else {
                                if (value is Timestamp) {
                                    helper
                                        .setValueTransportByKey(
                                            objectReference,
                                            propertyKey,
                                            allocator.timestampTransport(
                                                value as Timestamp
                                            )
                                        )
                                } else {
                                    if (value is Float) {
                                        helper
                                            .setValueTransportByKey(
                                                objectReference,
                                                propertyKey,
                                                allocator.floatTransport(
                                                    value as Float
                                                )
                                            )
                                    } else {
                                        // Receives any non-null saving, for example 12.75, which
                                        // is written as a double.
                                        helper
                                            .setValueTransportByKey(
                                                objectReference,
                                                propertyKey,
                                                allocator.doubleTransport(value as Double)
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Releases the transport memory after the write.
            allocator.free()
        }
    }

    /**
     * Since the property is a String, there are only two outcomes: a null transport for null, or a
     * string transport for any other value.
     */
    fun setUnit(unit: String?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.unit = unit
        } else {
            val helper = RealmObjectHelper
            // Typed String?, so after the null check the compiler lets the value go straight into
            // stringTransport.
            val value = unit
            // Resolved by the schema name "unit".
            val propertyKey = DaoHelpers.getPropertyKey(objectReference, "unit")
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null) {
                if (propertyKey == primaryKey) {
                    var name = DaoHelpers.getPropertyName(primaryKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(
                        objectReference,
                        StringBuilder("Cannot update primary key property '"),
                        '.',
                        name,
                        '\''
                    ))
                }
            }
            // Allocated only after the primary-key guard has passed.
            val allocator = JvmMemTrackingAllocator()
            // A null unit clears the stored string.
            if (value == null) {
                helper
                    .setValueTransportByKey(
                        objectReference,
                        propertyKey,
                        allocator.nullTransport()
                    )
            } else {
                // An empty string is not null, so it is written as a string value rather than
                // cleared.
                helper
                    .setValueTransportByKey(
                        objectReference,
                        propertyKey,
                        allocator.stringTransport(value)
                    )
            }
            // Frees the allocator after either branch has written its value.
            allocator.free()
        }
    }

}
