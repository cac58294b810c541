/*
 * Maps a sale-return record onto a Realm object that Gson can also read and write. An instance
 * starts unmanaged, with a null object reference, and keeps _serverIdRef in a plain backing field.
 * Once a reference is attached, the same property's getter and setter go through RealmObjectHelper
 * to the stored object instead, and the setter refuses writes aimed at the primary-key column. The
 * companion object describes the class to Realm: its table name, its kind, _localId as the primary
 * key, a name-to-accessor map and a schema giving each of the 47 properties a storage type,
 * nullability and link target. The class name, primary key, property count and property names must
 * agree across the companion and the schema, or the two descriptions of the class drift apart.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * A sale-return document. RealmObject lets Realm store it, BaseModel is the shared model type that
 * declares _serverIdRef, and RealmObjectInternal supplies the object-reference slot that decides
 * whether an instance is managed. Adding, renaming or retyping a persisted property means changing
 * both the companion's field map and its schema list together. Realm learns the class layout from
 * those two lists, so a property present in one and missing from the other leaves them out of
 * step.
 */
public class SaleReturn : RealmObject, BaseModel, RealmObjectInternal {

    /**
     * With both flags true, Gson reads and writes this property whenever the Gson instance is
     * built to honour Expose annotations. The getter and setter below decide where the value
     * lives. Because it overrides BaseModel, callers that only know the shared model type can read
     * and set it too.
     */
    @Expose(deserialize = true, serialize = true)
    override var _serverIdRef: String? = null
    // Unmanaged objects keep the value in the field; managed ones write it to the Realm object.
    get() {
        // The reference is copied into a local once, so the null test and the lookup after it see
        // the same value even if the property changes in between.
        val io_realm_kotlin_objectReference =
            this.io_realm_kotlin_objectReference
        // Example: a freshly built SaleReturn() has a null reference, so the getter returns
        // whatever was last assigned, or null if nothing was. After a reference is attached, the
        // backing field is ignored and getString reads the stored "_serverIdRef" column by name.
        // The name string must match the schema entry exactly.
        return if (io_realm_kotlin_objectReference == null) field
        else RealmObjectHelper.getString(io_realm_kotlin_objectReference, "_serverIdRef")
    }
    set(s) {
        // As in the getter, one local copy of the reference serves the whole setter, so every step
        // below works on the same managed object.
        val io_realm_kotlin_objectReference =
            this.io_realm_kotlin_objectReference
        // Unmanaged path: only the backing field changes, with no primary-key test and no native
        // allocation. An object can therefore be filled in freely before it is ever stored.
        if (io_realm_kotlin_objectReference == null) {
            field = s
            // Returning here keeps the managed-write steps, including the allocator and its
            // free(), from running for an unmanaged instance.
            return
        }
        // h is only a short local name for the helper object that performs both of the writes
        // below.
        val h = RealmObjectHelper
        // The property name is resolved to the realm's column key for this object's class. That
        // single key is used both by the primary-key test and by the write, so the two can never
        // disagree about which column is meant.
        val e: PropertyKey =
            DaoHelpers.getPropertyKey(io_realm_kotlin_objectReference, "_serverIdRef")
        // The metadata is taken from the object's own reference, so the primary-key lookup
        // describes the realm this particular object belongs to.
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        // key stays null when the class metadata reports no primary key, and that switches the
        // guard below off entirely.
        val key: PropertyKey? =
            if (primaryKeyProperty != null) primaryKeyProperty.key else null
        // Writes to the primary-key column are refused, because a stored object's primary key is
        // not allowed to change. Here the primary key is _localId, so the key resolved for
        // _serverIdRef differs from it and the write goes ahead. The test matters only if this
        // setter were pointed at the primary-key column.
        if (key != null && e == key) {
                // The name is read back from the metadata for the primary key itself, so the error
                // message names the real property rather than the string used in the lookup.
                val s1: String = DaoHelpers.getPropertyName(key, metadata)
                // The message joins the object description with the fixed prefix, a dot, the
                // property name and a closing quote. The exception is raised before any allocation
                // or write, so the stored value stays unchanged.
                throw IllegalArgumentException(
                    DaoHelpers.buildObjectDescription(
                        io_realm_kotlin_objectReference,
                        StringBuilder("Cannot update primary key property '"),
                        '.',
                        s1,
                        '\''
                    )
                )
            }
        // The allocator owns the native transport values created for this one write. They must
        // stay alive until setValueTransportByKey has returned, and free() then releases them
        // together.
        val allocator = JvmMemTrackingAllocator()
        // A null argument is written as an explicit null transport rather than skipped. Assigning
        // null to a managed object therefore clears a previously stored id instead of leaving it
        // in place.
        if (s == null) {
                // The null transport goes to the same column key that passed the primary-key test
                // above.
                h.setValueTransportByKey(
                    io_realm_kotlin_objectReference,
                    e,
                allocator.nullTransport()
                )
            } else {
                // A non-null string is wrapped in a string transport taken from the same
                // allocator, so the single free() below covers it as well.
                h.setValueTransportByKey(
                io_realm_kotlin_objectReference,
                e,
                allocator.stringTransport(s)
            )
        }
        // Releasing comes after the write, not before, because the transport memory is read during
        // setValueTransportByKey. Without this call, each managed assignment would leave its
        // allocation behind.
        allocator.free()
    }
    /**
     * This is the switch tested at the top of both _serverIdRef accessors. Null keeps data in the
     * backing field. Non-null routes reads and writes to the stored object it points to and to
     * that object's class metadata. Its generic type ties the reference to SaleReturn objects
     * only.
     */
    public override var io_realm_kotlin_objectReference: RealmObjectReference<SaleReturn>? = null

    /**
     * Equality is decided by RealmObjectHelper, not by comparing the 47 properties here.
     */
    override fun equals(other: Any?): Boolean {
        // equals and hashCode go through the same helper, which keeps the rule that equal objects
        // share a hash code in one place. Overriding one of them without the other would break
        // SaleReturn instances used as map keys or set members.
        return RealmObjectHelper.realmEquals(this, other)
    }

    override fun hashCode(): Int {
        // This must stay paired with equals above. Both read through the helper, so managed and
        // unmanaged instances are hashed by the same rule that compares them.
        return RealmObjectHelper.realmHashCode(this)
    }

    override fun toString(): String {
        // The text form comes from the helper rather than from reading each property here, so it
        // needs no changes when properties are added to the schema.
        return RealmObjectHelper.realmToString(this)
    }

    /**
     * The class-level description Realm uses to name, create and inspect SaleReturn objects. Every
     * value here must stay consistent with the schema built by io_realm_kotlin_schema below.
     */
    public companion object : RealmObjectCompanion {
        /**
         * The KClass ties this descriptor to this exact type, the same type newInstance creates.
         */
        public override val io_realm_kotlin_class: KClass<SaleReturn> = SaleReturn::class
        /**
         * This must equal the name passed to ClassInfo.create below. Because it is a string
         * literal, renaming the Kotlin class alone does not change the name under which records
         * are stored.
         */
        public override val io_realm_kotlin_className: String = "SaleReturn"
        /**
         * STANDARD marks this as a top-level class stored in its own right, not one of the
         * EMBEDDED or ASYMMETRIC kinds.
         */
        public override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD
        /**
         * The primary key is _localId. This is the same name ClassInfo.create receives, and
         * _localId is the only schema entry whose primary-key flag is true. The setter guard above
         * compares against that same column.
         */
        @Suppress("UNCHECKED_CAST")
        public override val io_realm_kotlin_primaryKey: KMutableProperty1<SaleReturn, Any?> =
            SaleReturn::_localId as KMutableProperty1<SaleReturn, Any?>
        /**
         * One accessor for each of the 47 schema properties, keyed by the name given to
         * createPropertyInfo in io_realm_kotlin_schema. The casts only widen the types so that
         * every property fits one map type.
         */
        @Suppress("UNCHECKED_CAST")
        public override val io_realm_kotlin_fields: Map<String, KMutableProperty1<RealmObject, Any?>> = mapOf(
            "_localId" to SaleReturn::_localId as KMutableProperty1<RealmObject, Any?>,
            "_localUUID" to SaleReturn::_localUUID as KMutableProperty1<RealmObject, Any?>,
            "_serverIdRef" to SaleReturn::_serverIdRef as KMutableProperty1<RealmObject, Any?>,
            "createdStamp" to SaleReturn::createdStamp as KMutableProperty1<RealmObject, Any?>,
            "deletedStamp" to SaleReturn::deletedStamp as KMutableProperty1<RealmObject, Any?>,
            "syncStamp" to SaleReturn::syncStamp as KMutableProperty1<RealmObject, Any?>,
            "deviceSyncStartStamp" to SaleReturn::deviceSyncStartStamp as KMutableProperty1<RealmObject, Any?>,
            "updatedStamp" to SaleReturn::updatedStamp as KMutableProperty1<RealmObject, Any?>,
            "userUpdatedStamp" to SaleReturn::userUpdatedStamp as KMutableProperty1<RealmObject, Any?>,
            "userId" to SaleReturn::userId as KMutableProperty1<RealmObject, Any?>,
            "createdBy" to SaleReturn::createdBy as KMutableProperty1<RealmObject, Any?>,
            "createdByName" to SaleReturn::createdByName as KMutableProperty1<RealmObject, Any?>,
            "lastModifiedBy" to SaleReturn::lastModifiedBy as KMutableProperty1<RealmObject, Any?>,
            "lastModifiedByName" to SaleReturn::lastModifiedByName as KMutableProperty1<RealmObject, Any?>,
            "profileId" to SaleReturn::profileId as KMutableProperty1<RealmObject, Any?>,
            "billNo" to SaleReturn::billNo as KMutableProperty1<RealmObject, Any?>,
            "saleCreatedStamp" to SaleReturn::saleCreatedStamp as KMutableProperty1<RealmObject, Any?>,
            "saleBillDateStamp" to SaleReturn::saleBillDateStamp as KMutableProperty1<RealmObject, Any?>,
            "saleBillNo" to SaleReturn::saleBillNo as KMutableProperty1<RealmObject, Any?>,
            "linkedSaleUUID" to SaleReturn::linkedSaleUUID as KMutableProperty1<RealmObject, Any?>,
            "previousBillNo" to SaleReturn::previousBillNo as KMutableProperty1<RealmObject, Any?>,
            "billCompleteStamp" to SaleReturn::billCompleteStamp as KMutableProperty1<RealmObject, Any?>,
            "billDateStamp" to SaleReturn::billDateStamp as KMutableProperty1<RealmObject, Any?>,
            "party" to SaleReturn::party as KMutableProperty1<RealmObject, Any?>,
            "partySecondary" to SaleReturn::partySecondary as KMutableProperty1<RealmObject, Any?>,
            "billItems" to SaleReturn::billItems as KMutableProperty1<RealmObject, Any?>,
            "moneyOuts" to SaleReturn::moneyOuts as KMutableProperty1<RealmObject, Any?>,
            "transportDetail" to SaleReturn::transportDetail as KMutableProperty1<RealmObject, Any?>,
            "deliveryProvience" to SaleReturn::deliveryProvience as KMutableProperty1<RealmObject, Any?>,
            "senderProvience" to SaleReturn::senderProvience as KMutableProperty1<RealmObject, Any?>,
            "note" to SaleReturn::note as KMutableProperty1<RealmObject, Any?>,
            "cashDiscount" to SaleReturn::cashDiscount as KMutableProperty1<RealmObject, Any?>,
            "cashDiscountPercentage" to SaleReturn::cashDiscountPercentage as KMutableProperty1<RealmObject, Any?>,
            "serviceChargeAmount" to SaleReturn::serviceChargeAmount as KMutableProperty1<RealmObject, Any?>,
            "serviceChargePercentage" to SaleReturn::serviceChargePercentage as KMutableProperty1<RealmObject, Any?>,
            "additionalDiscount" to SaleReturn::additionalDiscount as KMutableProperty1<RealmObject, Any?>,
            "billingMode" to SaleReturn::billingMode as KMutableProperty1<RealmObject, Any?>,
            "discountAmount" to SaleReturn::discountAmount as KMutableProperty1<RealmObject, Any?>,
            "gstAmount" to SaleReturn::gstAmount as KMutableProperty1<RealmObject, Any?>,
            "cessAmount" to SaleReturn::cessAmount as KMutableProperty1<RealmObject, Any?>,
            "subTotalAmount" to SaleReturn::subTotalAmount as KMutableProperty1<RealmObject, Any?>,
            "totalAmount" to SaleReturn::totalAmount as KMutableProperty1<RealmObject, Any?>,
            "totalSaving" to SaleReturn::totalSaving as KMutableProperty1<RealmObject, Any?>,
            "amountPaid" to SaleReturn::amountPaid as KMutableProperty1<RealmObject, Any?>,
            "roundOffValue" to SaleReturn::roundOffValue as KMutableProperty1<RealmObject, Any?>,
            "partyPreviousBalance" to SaleReturn::partyPreviousBalance as KMutableProperty1<RealmObject, Any?>,
            "expression" to SaleReturn::expression as KMutableProperty1<RealmObject, Any?>,
        )

        /**
         * Builds an empty, unmanaged instance. Its object reference starts null, so its accessors
         * use backing fields until a reference is set.
         */
        public override fun io_realm_kotlin_newInstance(): Any {
            // No argument is passed, so every property starts at its declared default, such as
            // null for _serverIdRef.
            return SaleReturn()
        }

        /**
         * Builds the stored layout with one createPropertyInfo per property, using the same names
         * as io_realm_kotlin_fields. Each entry gives, in order, the name, an empty public name,
         * the storage type, the collection kind, the link target class, an empty link-origin name,
         * and then flags for nullable, primary key, indexed and full-text indexed. No entry sets
         * either index flag.
         */
        public override fun io_realm_kotlin_schema(): Any {
            // ClassInfo.create names the class and its primary key and gives the property count of
            // 47, which must equal the number of entries in the list. Reading the flags: _localId
            // is a non-null ObjectId and the primary key. billItems and moneyOuts are lists of
            // BillItem and MoneyOutLocal and are the only other non-nullable entries. party and
            // partySecondary are single nullable links to PartyLocal, and transportDetail is one
            // to TransportDetail. Every remaining property is a nullable string, integer or
            // double.
            val result = RealmClassImpl(
                ClassInfo.create("SaleReturn", "_localId", 47, false, false),
                listOf(
                    createPropertyInfo(
                        "_localId",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT_ID,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        false,
                        true,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "_localUUID",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "_serverIdRef",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "createdStamp",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "deletedStamp",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "syncStamp",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "deviceSyncStartStamp",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "updatedStamp",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "userUpdatedStamp",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "userId",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "createdBy",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "createdByName",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "lastModifiedBy",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "lastModifiedByName",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "profileId",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "billNo",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "saleCreatedStamp",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "saleBillDateStamp",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "saleBillNo",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "linkedSaleUUID",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "previousBillNo",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "billCompleteStamp",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "billDateStamp",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_INT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "party",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        PartyLocal::class,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "partySecondary",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        PartyLocal::class,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "billItems",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        BillItem::class,
                        "",
                        false,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "moneyOuts",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_LIST,
                        MoneyOutLocal::class,
                        "",
                        false,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "transportDetail",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        TransportDetail::class,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "deliveryProvience",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "senderProvience",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "note",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "cashDiscount",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "cashDiscountPercentage",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "serviceChargeAmount",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "serviceChargePercentage",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "additionalDiscount",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "billingMode",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "discountAmount",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "gstAmount",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "cessAmount",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "subTotalAmount",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "totalAmount",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "totalSaving",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "amountPaid",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "roundOffValue",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "partyPreviousBalance",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    ),
                    createPropertyInfo(
                        "expression",
                        "",
                        PropertyType.RLM_PROPERTY_TYPE_STRING,
                        CollectionType.RLM_COLLECTION_TYPE_NONE,
                        null,
                        "",
                        true,
                        false,
                        false,
                        false
                    )
                )
            )
            // The declared return type is Any, as the companion interface requires, but the value
            // is always the RealmClassImpl built above.
            return result
        }
    }
}
