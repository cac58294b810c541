// Accessors write through Realm's internal object API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.Ignore

// Each setter stores into the Realm object when one is attached, otherwise into the plain field.
open class BillItem : EmbeddedRealmObject, RealmObjectInternal {

    /**
     * Tax percentage held here only while the object is unattached; once a Realm reference exists,
     * setEffectiveTaxPercentage writes into Realm and this field keeps its last plain value.
     * Defaults to 0.0 and accepts null.
     */
    @Expose(serialize = true, deserialize = true)
    private var effectiveTaxPercentage: Double? = 0.0

    /**
     * Inclusive-tax flag stored here only while unattached; it defaults to false, and null is
     * allowed both here and in Realm, where it is written through the null transport.
     */
    @Expose(serialize = true, deserialize = true)
    private var incTax: Boolean? = false

    /**
     * Decides where the setters write: while null they assign the plain fields, and once set they
     * write through this reference into the stored object. setHeader ignores it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Embedded item kept here only while unattached; when attached, setItem builds a fresh
     * embedded object inside Realm instead of storing this instance.
     */
    @Expose(serialize = true, deserialize = true)
    private var item: ItemLocal? = null

    @Ignore
    private var isHeader = false

    /**
     * Cess total, defaulting to 0.0; it follows the same attached or unattached split as the other
     * stored amounts.
     */
    @Expose(serialize = true, deserialize = true)
    private var itemTotalCessAmount: Double? = 0.0

    /**
     * GST total, defaulting to 0.0; setItemTotalGstAmount writes it to Realm instead once the
     * object is attached.
     */
    @Expose(serialize = true, deserialize = true)
    private var itemTotalGstAmount: Double? = 0.0


    /**
     * Stores the percentage in the plain field when unattached; otherwise it looks up the column
     * key by name, rejects a write to a primary key column, wraps the value in a native transport
     * and writes it by key.
     */
    fun setEffectiveTaxPercentage(effectiveTaxPercentage: Double?) {
        val realmReference = this.`io_realm_kotlin_objectReference`
        if (realmReference == null) {
            this.effectiveTaxPercentage = effectiveTaxPercentage
        } else {
            // The column key is found by the property name string, so this literal must match the
            // persisted property name.
            val key = DaoHelpers.propertyKey(realmReference, "effectiveTaxPercentage")
            val metadata: ClassMetadata = realmReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = primaryKeyProperty?.key
            // The primary key of a stored object must not change.
            if (primaryKey != null && PropertyKey(key) == primaryKey) {
                // The exception text is built by DaoHelpers from the reference, the prefix text, a
                // '.' separator, the resolved property name and a closing quote. Nothing is
                // written when this throws.
                val propertyName = DaoHelpers.propertyName(primaryKey, metadata)
                throw IllegalArgumentException(
                    DaoHelpers.buildPropertyMessage(
                        realmReference,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                    )
                )
            }
            // Transports passed to setValueTransportByKey are created from this allocator, so it
            // stays alive until the write has finished.
            val allocator = JvmMemTrackingAllocator()
            // Picks the transport matching the runtime type of the value.
            val value: Any? = effectiveTaxPercentage
            // A Double matches none of the typed branches and falls through to else. For example,
            // 12.5 is not a String, ByteArray, Long, Boolean, Timestamp or Float, so it is written
            // with doubleTransport(12.5).
            when (value) {
                // Null takes the null transport, which clears the column rather than writing 0.0.
                null -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.nullTransport())
                is String -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.stringTransport(value))
                is ByteArray -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.byteArrayTransport(value))
                is Long -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.longTransport(value))
                is Boolean -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.booleanTransport(value))
                is Timestamp -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.timestampTransport(value))
                is Float -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.floatTransport(value))
                else -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.doubleTransport(effectiveTaxPercentage))
            }
            // Freed only after the write, because the transport used by the call comes from this
            // allocator.
            allocator.free()
        }
    }

    /**
     * Only sets the plain field, whether or not a Realm reference exists, because the flag is not
     * persisted.
     */
    fun setHeader(isHeader: Boolean) {
        this.isHeader = isHeader
    }

    /**
     * Follows the same path as setEffectiveTaxPercentage: a plain assignment when unattached, and
     * otherwise a key lookup, a primary key guard and a write of a typed transport.
     */
    fun setIncTax(incTax: Boolean?) {
        val realmReference = this.`io_realm_kotlin_objectReference`
        if (realmReference == null) {
            this.incTax = incTax
        } else {
            val key = DaoHelpers.propertyKey(realmReference, "incTax")
            val metadata: ClassMetadata = realmReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = primaryKeyProperty?.key
            // The primary key of a stored object must not change.
            if (primaryKey != null && PropertyKey(key) == primaryKey) {
                val propertyName = DaoHelpers.propertyName(primaryKey, metadata)
                throw IllegalArgumentException(
                    DaoHelpers.buildPropertyMessage(
                        realmReference,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                    )
                )
            }
            val allocator = JvmMemTrackingAllocator()
            // Picks the transport matching the runtime type of the value.
            val value: Any? = incTax
            // A non-null Boolean is not a String, ByteArray or Long, so it reaches else. For
            // example, true is written with booleanTransport(true).
            when (value) {
                null -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.nullTransport())
                is String -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.stringTransport(value))
                is ByteArray -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.byteArrayTransport(value))
                is Long -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.longTransport(value))
                else -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.booleanTransport(incTax))
            }
            allocator.free()
        }
    }

    /**
     * Plain assignment when unattached. When attached, a non-null item is copied into a newly
     * created embedded object, and null clears the link.
     */
    fun setItem(item: ItemLocal?) {
        val realmReference = this.`io_realm_kotlin_objectReference`
        if (realmReference == null) {
            this.item = item
        } else {
            val helper = RealmObjectHelper
            val policy = UpdatePolicy.ALL
            val cache = DaoHelpers.newObjectCache(realmReference)
            // Throws if the schema has no "item" property, before anything is written.
            val key = realmReference.propertyInfoOrThrow("item").key
            // realm_set_embedded creates the embedded object in the parent's "item" slot. The
            // native result is wrapped as an object of the argument's runtime class, and assign
            // copies the argument's values into it using UpdatePolicy.ALL and the object cache.
            // The argument itself does not become the stored object.
            if (item != null) {
                // Creates the embedded object in place and copies the given values into it.
                helper.assign(
                    RealmInterop.realm_set_embedded(realmReference.objectPointer, key)
                        .toRealmObject(item::class, realmReference.mediator, realmReference.owner),
                    item,
                    policy,
                    cache
                )
            } else {
                // Null is written as a null transport, which leaves the item property empty. The
                // allocator is freed right after the single write.
                val allocator = JvmMemTrackingAllocator()
                helper.setValueTransportByKey(realmReference, key, allocator.nullTransport())
                allocator.free()
            }
        }
    }

    /**
     * Same flow as the other amount setters. With null and an attached object, the null branch
     * clears the column; with a value such as 3.0, the value falls to else and is written with
     * doubleTransport.
     */
    fun setItemTotalCessAmount(itemTotalCessAmount: Double?) {
        val realmReference = this.`io_realm_kotlin_objectReference`
        if (realmReference == null) {
            this.itemTotalCessAmount = itemTotalCessAmount
        } else {
            val key = DaoHelpers.propertyKey(realmReference, "itemTotalCessAmount")
            val metadata: ClassMetadata = realmReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = primaryKeyProperty?.key
            // The primary key of a stored object must not change.
            if (primaryKey != null && PropertyKey(key) == primaryKey) {
                val propertyName = DaoHelpers.propertyName(primaryKey, metadata)
                throw IllegalArgumentException(
                    DaoHelpers.buildPropertyMessage(
                        realmReference,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                    )
                )
            }
            val allocator = JvmMemTrackingAllocator()
            // Picks the transport matching the runtime type of the value.
            val value: Any? = itemTotalCessAmount
            when (value) {
                null -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.nullTransport())
                is String -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.stringTransport(value))
                is ByteArray -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.byteArrayTransport(value))
                is Long -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.longTransport(value))
                is Boolean -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.booleanTransport(value))
                is Timestamp -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.timestampTransport(value))
                is Float -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.floatTransport(value))
                else -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.doubleTransport(itemTotalCessAmount))
            }
            allocator.free()
        }
    }

    /**
     * For example, on an attached object setItemTotalGstAmount(18.5) resolves the
     * "itemTotalGstAmount" key and passes the primary key guard. The Double then reaches else and
     * is written as doubleTransport(18.5), and the allocator is freed. On an unattached object it
     * only assigns the field.
     */
    fun setItemTotalGstAmount(itemTotalGstAmount: Double?) {
        val realmReference = this.`io_realm_kotlin_objectReference`
        if (realmReference == null) {
            this.itemTotalGstAmount = itemTotalGstAmount
        } else {
            val key = DaoHelpers.propertyKey(realmReference, "itemTotalGstAmount")
            val metadata: ClassMetadata = realmReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = primaryKeyProperty?.key
            // The primary key of a stored object must not change.
            if (primaryKey != null && PropertyKey(key) == primaryKey) {
                val propertyName = DaoHelpers.propertyName(primaryKey, metadata)
                throw IllegalArgumentException(
                    DaoHelpers.buildPropertyMessage(
                        realmReference,
                        StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''
                    )
                )
            }
            val allocator = JvmMemTrackingAllocator()
            // Picks the transport matching the runtime type of the value.
            val value: Any? = itemTotalGstAmount
            when (value) {
                null -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.nullTransport())
                is String -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.stringTransport(value))
                is ByteArray -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.byteArrayTransport(value))
                is Long -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.longTransport(value))
                is Boolean -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.booleanTransport(value))
                is Timestamp -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.timestampTransport(value))
                is Float -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.floatTransport(value))
                else -> RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(key), allocator.doubleTransport(itemTotalGstAmount))
            }
            allocator.free()
        }
    }

}
