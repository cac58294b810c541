/*
 * Holds nullable selection, color and item-list settings for a profile as a Realm object that Gson
 * can also read from and write to JSON. Each setter checks io_realm_kotlin_objectReference.
 * Without a reference it only stores the value in the backing field. With one, it looks up the
 * column key by property name, refuses writes to the primary key, wraps the value in a transport
 * from a fresh JvmMemTrackingAllocator, writes it with RealmObjectHelper.setValueTransportByKey
 * and frees the allocator. String, Boolean and Int properties differ only in how the value becomes
 * a transport.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmObject

// The setters of the nullable settings properties write through the Realm object reference
// when the object is managed, and to the backing field otherwise.
open class Profile : RealmObject, BaseModel, RealmObjectInternal {
    @Expose(deserialize = true, serialize = true)
    var iSetColorItemSelectorSelectedItem: String? = null
        get() = field
        set(value) {
            // The reference is read again with !! at each later use because a mutable property
            // cannot be smart-cast after this null check. The else branch relies on it staying
            // non-null for the rest of the setter.
            if (io_realm_kotlin_objectReference == null) {
                // In the unmanaged path no allocator is created and no Realm call is made, so the
                // assignment cannot throw.
                field = value
            } else {

            // The string passed here must equal the property name exactly. Renaming the Kotlin
            // property without changing this literal would look up a different column.
            val io_realm_kotlin_propertyKey = DaoHelpers.getPropertyKey(io_realm_kotlin_objectReference!!, "iSetColorItemSelectorSelectedItem")
            val metadata = io_realm_kotlin_objectReference!!.metadata
            // A class without a primary key yields null here, and then the guard below never
            // fires.
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            // This guard runs before any allocator exists, so throwing leaves nothing to free.
            if (primaryKeyKey != null && io_realm_kotlin_propertyKey == primaryKeyKey) {
                val propertyName = DaoHelpers.getPropertyName(primaryKeyKey, metadata)
                    // The message starts with "Cannot update primary key property '", followed by
                    // the object description from DaoHelpers and the property name, and ends with
                    // a quote. The stored value stays unchanged.
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(io_realm_kotlin_objectReference!!,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }
            // A new allocator is created for each call. It provides the transport for this one
            // write and is released by free() below.
            val io_realm_kotlin_memAllocator = JvmMemTrackingAllocator()
            // Copying the value into a local lets the compiler treat it as non-null in the else
            // branch.
            val io_realm_kotlin_value = value
            if (io_realm_kotlin_value == null) {
                // Null is written through a null transport, so assigning null clears the stored
                // value instead of skipping the write.
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.nullTransport( ))
            } else
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.stringTransport(io_realm_kotlin_value as String))
            // free() runs only after setValueTransportByKey returns, because the transport it
            // releases was made by this allocator for that write.
            io_realm_kotlin_memAllocator.free()
            }
        }

    /**
     * This property follows the same unmanaged and managed write steps as the one above. Only the
     * looked-up name differs.
     */
    @Expose(deserialize = true, serialize = true)
    var iSetColorPartySelectorSaleHold: String? = null
        get() = field
        set(value) {
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {

            // The literal "iSetColorPartySelectorSaleHold" must stay identical to the property
            // name for the key lookup.
            val io_realm_kotlin_propertyKey = DaoHelpers.getPropertyKey(io_realm_kotlin_objectReference!!, "iSetColorPartySelectorSaleHold")
            val metadata = io_realm_kotlin_objectReference!!.metadata
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            // Assigning this property on a managed object throws if its column is the class's
            // primary key.
            if (primaryKeyKey != null && io_realm_kotlin_propertyKey == primaryKeyKey) {
                val propertyName = DaoHelpers.getPropertyName(primaryKeyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(io_realm_kotlin_objectReference!!,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }
            val io_realm_kotlin_memAllocator = JvmMemTrackingAllocator()
            val io_realm_kotlin_value = value
            // For example, assigning null reaches nullTransport, while any string, including an
            // empty one, goes to stringTransport.
            if (io_realm_kotlin_value == null) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.nullTransport( ))
            } else
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.stringTransport(io_realm_kotlin_value as String))
            // The allocator is released on the normal path after the write.
            io_realm_kotlin_memAllocator.free()
            }
        }

    /**
     * This is another String setting, written with stringTransport when managed.
     */
    @Expose(deserialize = true, serialize = true)
    var iSetColorPartySelectorSaleKotPending: String? = null
        get() = field
        set(value) {
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {

            // The key is found by the literal "iSetColorPartySelectorSaleKotPending", which must
            // match the property name.
            val io_realm_kotlin_propertyKey = DaoHelpers.getPropertyKey(io_realm_kotlin_objectReference!!, "iSetColorPartySelectorSaleKotPending")
            val metadata = io_realm_kotlin_objectReference!!.metadata
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            // This primary-key guard is repeated in each setter, so no property on this class can
            // be used to change the primary key of a managed object.
            if (primaryKeyKey != null && io_realm_kotlin_propertyKey == primaryKeyKey) {
                val propertyName = DaoHelpers.getPropertyName(primaryKeyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(io_realm_kotlin_objectReference!!,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }
            val io_realm_kotlin_memAllocator = JvmMemTrackingAllocator()
            val io_realm_kotlin_value = value
            if (io_realm_kotlin_value == null) {
                // Only an actual null takes this branch. Assigning "" stores an empty string
                // through the else branch.
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.nullTransport( ))
            } else
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.stringTransport(io_realm_kotlin_value as String))
            io_realm_kotlin_memAllocator.free()
            }
        }

    /**
     * This is a String setting with the same dual write path as the others.
     */
    @Expose(deserialize = true, serialize = true)
    var iSetColorPartySelectorSelectedParty: String? = null
        get() = field
        set(value) {
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {

            // The literal "iSetColorPartySelectorSelectedParty" ties this setter to its column.
            val io_realm_kotlin_propertyKey = DaoHelpers.getPropertyKey(io_realm_kotlin_objectReference!!, "iSetColorPartySelectorSelectedParty")
            val metadata = io_realm_kotlin_objectReference!!.metadata
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            if (primaryKeyKey != null && io_realm_kotlin_propertyKey == primaryKeyKey) {
                val propertyName = DaoHelpers.getPropertyName(primaryKeyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(io_realm_kotlin_objectReference!!,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }
            // Each assignment makes its own allocator, so two writes never share one.
            val io_realm_kotlin_memAllocator = JvmMemTrackingAllocator()
            val io_realm_kotlin_value = value
            if (io_realm_kotlin_value == null) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.nullTransport( ))
            } else
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.stringTransport(io_realm_kotlin_value as String))
            io_realm_kotlin_memAllocator.free()
            }
        }

    /**
     * This property is kept as a String even though iSetItemSelectorColumns below is an Int. Its
     * setter writes through stringTransport.
     */
    @Expose(deserialize = true, serialize = true)
    var iSetItemCategoryListWidth: String? = null
        get() = field
        set(value) {
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {

            // The name lookup must use "iSetItemCategoryListWidth" exactly as the property is
            // named.
            val io_realm_kotlin_propertyKey = DaoHelpers.getPropertyKey(io_realm_kotlin_objectReference!!, "iSetItemCategoryListWidth")
            val metadata = io_realm_kotlin_objectReference!!.metadata
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            if (primaryKeyKey != null && io_realm_kotlin_propertyKey == primaryKeyKey) {
                val propertyName = DaoHelpers.getPropertyName(primaryKeyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(io_realm_kotlin_objectReference!!,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }
            val io_realm_kotlin_memAllocator = JvmMemTrackingAllocator()
            val io_realm_kotlin_value = value
            if (io_realm_kotlin_value == null) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.nullTransport( ))
            } else
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.stringTransport(io_realm_kotlin_value as String))
            io_realm_kotlin_memAllocator.free()
            }
        }

    /**
     * This is a String setting, written like the others in this class.
     */
    @Expose(deserialize = true, serialize = true)
    var iSetItemFilterPriority: String? = null
        get() = field
        set(value) {
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {

            // The column key comes from the literal "iSetItemFilterPriority".
            val io_realm_kotlin_propertyKey = DaoHelpers.getPropertyKey(io_realm_kotlin_objectReference!!, "iSetItemFilterPriority")
            val metadata = io_realm_kotlin_objectReference!!.metadata
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            if (primaryKeyKey != null && io_realm_kotlin_propertyKey == primaryKeyKey) {
                val propertyName = DaoHelpers.getPropertyName(primaryKeyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(io_realm_kotlin_objectReference!!,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }
            // The allocator lives only for this assignment and is freed after the write.
            val io_realm_kotlin_memAllocator = JvmMemTrackingAllocator()
            val io_realm_kotlin_value = value
            if (io_realm_kotlin_value == null) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.nullTransport( ))
            } else
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.stringTransport(io_realm_kotlin_value as String))
            io_realm_kotlin_memAllocator.free()
            }
        }

    /**
     * This is a nullable Boolean setting. When managed, its setter picks the transport through a
     * type check instead of a direct stringTransport call.
     */
    @Expose(deserialize = true, serialize = true)
    var iSetItemPriceHistoryStatus: Boolean? = null
        get() = field
        set(value) {
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {

            // The key is looked up by "iSetItemPriceHistoryStatus", which must match the property
            // name.
            val io_realm_kotlin_propertyKey = DaoHelpers.getPropertyKey(io_realm_kotlin_objectReference!!, "iSetItemPriceHistoryStatus")
            val metadata = io_realm_kotlin_objectReference!!.metadata
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            if (primaryKeyKey != null && io_realm_kotlin_propertyKey == primaryKeyKey) {
                val propertyName = DaoHelpers.getPropertyName(primaryKeyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(io_realm_kotlin_objectReference!!,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }
            val io_realm_kotlin_memAllocator = JvmMemTrackingAllocator()
            val io_realm_kotlin_value = value
            // For example, assigning false gives a non-null value that is neither String,
            // ByteArray nor Long. It reaches the else branch and is written with
            // booleanTransport(false).
            if (io_realm_kotlin_value == null) {
                // Assigning null stores null rather than false.
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.nullTransport( ))
            } else when(io_realm_kotlin_value as Any) {
                    is String -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.stringTransport(io_realm_kotlin_value as String))
                    is ByteArray -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.byteArrayTransport(io_realm_kotlin_value as ByteArray))
                    is Long -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.longTransport(io_realm_kotlin_value as Long))
                    else -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.booleanTransport(io_realm_kotlin_value))
                }
            // The allocator is freed after whichever transport branch ran.
            io_realm_kotlin_memAllocator.free()
            }
        }

    /**
     * This is a Boolean setting with the same type-checked write as iSetItemPriceHistoryStatus.
     */
    @Expose(deserialize = true, serialize = true)
    var iSetItemPriceVariationsStatus: Boolean? = null
        get() = field
        set(value) {
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {

            // The column is resolved from the literal "iSetItemPriceVariationsStatus".
            val io_realm_kotlin_propertyKey = DaoHelpers.getPropertyKey(io_realm_kotlin_objectReference!!, "iSetItemPriceVariationsStatus")
            val metadata = io_realm_kotlin_objectReference!!.metadata
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            if (primaryKeyKey != null && io_realm_kotlin_propertyKey == primaryKeyKey) {
                val propertyName = DaoHelpers.getPropertyName(primaryKeyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(io_realm_kotlin_objectReference!!,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }
            val io_realm_kotlin_memAllocator = JvmMemTrackingAllocator()
            val io_realm_kotlin_value = value
            // For example, true fails the String, ByteArray and Long checks and is written by the
            // else branch through booleanTransport.
            if (io_realm_kotlin_value == null) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.nullTransport( ))
            } else when(io_realm_kotlin_value as Any) {
                    is String -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.stringTransport(io_realm_kotlin_value as String))
                    is ByteArray -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.byteArrayTransport(io_realm_kotlin_value as ByteArray))
                    is Long -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.longTransport(io_realm_kotlin_value as Long))
                    else -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.booleanTransport(io_realm_kotlin_value))
                }
            io_realm_kotlin_memAllocator.free()
            }
        }

    /**
     * This is a nullable Int setting. When managed, its setter widens the value before choosing a
     * transport.
     */
    @Expose(deserialize = true, serialize = true)
    var iSetItemSelectorColumns: Int? = null
        get() = field
        set(value) {
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {

            // The key is looked up by "iSetItemSelectorColumns", which must match the property
            // name.
            val io_realm_kotlin_propertyKey = DaoHelpers.getPropertyKey(io_realm_kotlin_objectReference!!, "iSetItemSelectorColumns")
            val metadata = io_realm_kotlin_objectReference!!.metadata
            val primaryKeyKey = metadata.primaryKeyProperty?.key
            if (primaryKeyKey != null && io_realm_kotlin_propertyKey == primaryKeyKey) {
                val propertyName = DaoHelpers.getPropertyName(primaryKeyKey, metadata)
                    throw IllegalArgumentException(DaoHelpers.buildObjectDescription(io_realm_kotlin_objectReference!!,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
                }
            val io_realm_kotlin_memAllocator = JvmMemTrackingAllocator()
            // Integer values are stored as Long.
            val io_realm_kotlin_value = value?.toLong()
            // For example, 3 becomes 3L. A Long is neither String nor ByteArray, so the else
            // branch writes longTransport(3L). Null stays null after the safe call and goes to
            // nullTransport.
            if (io_realm_kotlin_value == null) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.nullTransport( ))
            } else when(io_realm_kotlin_value as Any) {
                    is String -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.stringTransport(io_realm_kotlin_value as String))
                    is ByteArray -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.byteArrayTransport(io_realm_kotlin_value as ByteArray))
                    else -> RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference!!, io_realm_kotlin_propertyKey, io_realm_kotlin_memAllocator.longTransport(io_realm_kotlin_value))
                }
            // The allocator is released after the long or null write.
            io_realm_kotlin_memAllocator.free()
            }
        }

    /**
     * Every setter in this class tests this reference. While it is null the object is treated as
     * unmanaged and values live only in the backing fields. Once it is set, assignments go to the
     * stored object through it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<Profile>? = null
}
