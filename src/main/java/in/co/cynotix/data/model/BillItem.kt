/*
 * Holds the figures for one billed item as a Realm embedded object: quantities, prices, discounts,
 * tax and cess amounts, notes and a linked item, nearly all nullable. Each getter that reads a
 * column first asks getIo_realm_kotlin_objectReference() for a reference. Without one it returns
 * the Kotlin field; with one it reads the named column through DaoHelpers.readRealmValue, maps an
 * RLM_TYPE_NULL result to null, and converts anything else. The companion holds the schema data
 * that pairs column names with properties, plus one Moshi adapter shared by all instances, which
 * fromJson uses to build new objects from text.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Implementing EmbeddedRealmObject means a managed instance can only exist inside a parent Realm
 * object, while an unmanaged instance keeps its values in the plain fields below.
 */
open class BillItem : EmbeddedRealmObject, RealmObjectInternal {
    @Expose(deserialize = true, serialize = true)
    private var item: ItemLocal? = null

    @Expose(deserialize = true, serialize = true)
    private var quantity: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var effectiveQuantity: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var unit: String? = null

    @Expose(deserialize = true, serialize = true)
    private var price: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var effectivePrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var discount: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var subTotal: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var total: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var totalSaving: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var billNote: String? = null

    @Expose(deserialize = true, serialize = true)
    private var kotNote: String? = null

    @Expose(deserialize = true, serialize = true)
    private var unitDiscountAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var unitGstAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var unitCessAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var itemTotalGstAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var itemTotalCessAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var incTax: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    private var basePrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var taxPercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var discountPercentage: Double? = null

    private var category: String? = null

    @Expose(deserialize = true, serialize = true)
    private var cessPercentage: Double? = null

    private var isHeader = false

    @Expose(deserialize = true, serialize = true)
    private var convertRatioMultiplier: Double? = null

    private var modifySelf = false

    @Expose(deserialize = true, serialize = true)
    private var unitTaxAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var wcdTotal: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var wcdUnitTaxAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var wcdBasePrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var itemTotalTaxAmount: Double? = null
    private var previousSellPrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var effectiveTaxPercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var effectiveMrp: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var billCashDiscountPercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var effectiveDiscountPercentage: Double? = null

    /**
     * Unlike most fields here, this one and timeStamp are non-nullable, so they always hold a
     * value and start with a default rather than null.
     */
    private var selectionId: String = ""

    private var wholesalePriceQuestionStatus: Int? = null

    private var timeStamp: Long = 0L

    @Expose(deserialize = true, serialize = true)
    private var isNonGstSupplies: Int? = null

    @Expose(deserialize = true, serialize = true)
    private var isTaxZero: Int? = null

    @Expose(deserialize = true, serialize = true)
    private var isTaxExempted: Int? = null

    /**
     * Null while the object is unmanaged; the getters choose between the local field and a Realm
     * read according to whether getIo_realm_kotlin_objectReference() returns null.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<BillItem>? = null

    companion object {
        /**
         * Stays null because a Realm embedded object cannot have a primary key, which matches the
         * EMBEDDED kind set below.
         */
        private var io_realm_kotlin_primaryKey: KMutableProperty1<BillItem, Any?>? = null

        /**
         * Built once when the companion initialises and shared by every fromJson call;
         * DaoHelpers.buildMoshi is given a fresh Moshi.Builder, and DaoHelpers.createAdapter
         * receives the literal "adapter(...)" unchanged.
         */
        private val jsonAdapter: JsonAdapter<BillItem> =
            DaoHelpers.createAdapter(DaoHelpers.buildMoshi(Moshi.Builder()), BillItem::class.java, "adapter(...)")

        private var io_realm_kotlin_class: KClass<BillItem> = BillItem::class

        private var io_realm_kotlin_className: String = "BillItem"

        /**
         * The casts are unchecked and erased at run time, so a property taken from this map only
         * works with a BillItem receiver; any other RealmObject fails when the property is
         * accessed, not when it is cast.
         */
        @Suppress("UNCHECKED_CAST")
        private var io_realm_kotlin_fields: Map<String, KMutableProperty1<RealmObject, Any?>> = mapOf(
            "item" to BillItem::item as KMutableProperty1<RealmObject, Any?>,
            "quantity" to BillItem::quantity as KMutableProperty1<RealmObject, Any?>,
            "effectiveQuantity" to BillItem::effectiveQuantity as KMutableProperty1<RealmObject, Any?>,
            "unit" to BillItem::unit as KMutableProperty1<RealmObject, Any?>,
            "convertRatioMultiplier" to BillItem::convertRatioMultiplier as KMutableProperty1<RealmObject, Any?>,
            "price" to BillItem::price as KMutableProperty1<RealmObject, Any?>,
            "effectivePrice" to BillItem::effectivePrice as KMutableProperty1<RealmObject, Any?>,
            "effectiveMrp" to BillItem::effectiveMrp as KMutableProperty1<RealmObject, Any?>,
            "discount" to BillItem::discount as KMutableProperty1<RealmObject, Any?>,
            "discountPercentage" to BillItem::discountPercentage as KMutableProperty1<RealmObject, Any?>,
            "billCashDiscountPercentage" to BillItem::billCashDiscountPercentage as KMutableProperty1<RealmObject, Any?>,
            "effectiveDiscountPercentage" to BillItem::effectiveDiscountPercentage as KMutableProperty1<RealmObject, Any?>,
            "incTax" to BillItem::incTax as KMutableProperty1<RealmObject, Any?>,
            "taxPercentage" to BillItem::taxPercentage as KMutableProperty1<RealmObject, Any?>,
            "cessPercentage" to BillItem::cessPercentage as KMutableProperty1<RealmObject, Any?>,
            "effectiveTaxPercentage" to BillItem::effectiveTaxPercentage as KMutableProperty1<RealmObject, Any?>,
            "isNonGstSupplies" to BillItem::isNonGstSupplies as KMutableProperty1<RealmObject, Any?>,
            "isTaxExempted" to BillItem::isTaxExempted as KMutableProperty1<RealmObject, Any?>,
            "isTaxZero" to BillItem::isTaxZero as KMutableProperty1<RealmObject, Any?>,
            "basePrice" to BillItem::basePrice as KMutableProperty1<RealmObject, Any?>,
            "subTotal" to BillItem::subTotal as KMutableProperty1<RealmObject, Any?>,
            "total" to BillItem::total as KMutableProperty1<RealmObject, Any?>,
            "totalSaving" to BillItem::totalSaving as KMutableProperty1<RealmObject, Any?>,
            "billNote" to BillItem::billNote as KMutableProperty1<RealmObject, Any?>,
            "kotNote" to BillItem::kotNote as KMutableProperty1<RealmObject, Any?>,
            "unitDiscountAmount" to BillItem::unitDiscountAmount as KMutableProperty1<RealmObject, Any?>,
            "unitGstAmount" to BillItem::unitGstAmount as KMutableProperty1<RealmObject, Any?>,
            "unitCessAmount" to BillItem::unitCessAmount as KMutableProperty1<RealmObject, Any?>,
            "unitTaxAmount" to BillItem::unitTaxAmount as KMutableProperty1<RealmObject, Any?>,
            "itemTotalGstAmount" to BillItem::itemTotalGstAmount as KMutableProperty1<RealmObject, Any?>,
            "itemTotalCessAmount" to BillItem::itemTotalCessAmount as KMutableProperty1<RealmObject, Any?>,
            "itemTotalTaxAmount" to BillItem::itemTotalTaxAmount as KMutableProperty1<RealmObject, Any?>,
            "wcdBasePrice" to BillItem::wcdBasePrice as KMutableProperty1<RealmObject, Any?>,
            "wcdUnitTaxAmount" to BillItem::wcdUnitTaxAmount as KMutableProperty1<RealmObject, Any?>,
            "wcdTotal" to BillItem::wcdTotal as KMutableProperty1<RealmObject, Any?>
        )

        /**
         * EMBEDDED matches the EmbeddedRealmObject supertype and the null primary key above.
         */
        private var io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.EMBEDDED
    }

    /**
     * Ignores this instance's own fields and returns a new object from the shared adapter; Moshi
     * returns null for a JSON null literal and throws on malformed text rather than returning
     * null.
     */
    fun fromJson(string: String): BillItem? {
        return jsonAdapter.fromJson(string)
    }

    // Unmanaged objects return the local field; managed ones read the stored value from Realm.
    fun getBasePrice(): Double? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val basePrice: Double?
        if (objectReference == null) {
            basePrice = this.basePrice
        } else {
            // JvmMemAllocator is passed to readRealmValue together with the object's native
            // pointer, and nothing is cached here, so each call performs a fresh read.
            val allocator = JvmMemAllocator
            val rawValue = DaoHelpers.readRealmValue(objectReference, "basePrice", RealmInterop,
                allocator, objectReference.objectPointer)
            // A stored null comes back as a value whose type equals RLM_TYPE_NULL's native code
            // and becomes Kotlin null without any conversion; a stored 250.0 has a different type
            // and is handed to realmValueToDouble.
            val value = if (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) null else rawValue
            basePrice = if (value != null) DaoHelpers.realmValueToDouble(value) else null
        }
        return basePrice
    }

    /**
     * Follows the same two branches as getBasePrice; the column string
     * "billCashDiscountPercentage" must equal the key used for this field in
     * io_realm_kotlin_fields.
     */
    fun getBillCashDiscountPercentage(): Double? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val billCashDiscountPercentage: Double?
        if (objectReference == null) {
            billCashDiscountPercentage = this.billCashDiscountPercentage
        } else {
            val allocator = JvmMemAllocator
            val rawValue = DaoHelpers.readRealmValue(objectReference, "billCashDiscountPercentage",
                RealmInterop, allocator, objectReference.objectPointer)
            val value = if (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) null else rawValue
            billCashDiscountPercentage = if (value != null) DaoHelpers.realmValueToDouble(value) else null
        }
        return billCashDiscountPercentage
    }

    fun getBillNote(): String? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val billNote: String?
        if (objectReference == null) {
            billNote = this.billNote
        } else {
            val allocator = JvmMemAllocator
            val rawValue = DaoHelpers.readRealmValue(objectReference, "billNote", RealmInterop,
                allocator, objectReference.objectPointer)
            val value = if (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) null else rawValue
            // Strings are converted by realmValueToString, which also receives the fixed literal
            // "value.string"; a stored null note returns null before that call is reached.
            billNote = if (value != null) DaoHelpers.realmValueToString(value, "value.string") else null
        }
        return billNote
    }

    /**
     * Has no managed branch, so on a managed object it returns whatever the Kotlin field holds and
     * never reads from Realm.
     */
    fun getCategory(): String? {
        return category
    }

    /**
     * A null result means either an unmanaged object whose field was never set or a stored null;
     * callers cannot tell the two apart from the return value.
     */
    fun getCessPercentage(): Double? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val cessPercentage: Double?
        if (objectReference == null) {
            cessPercentage = this.cessPercentage
        } else {
            val allocator = JvmMemAllocator
            val rawValue = DaoHelpers.readRealmValue(objectReference, "cessPercentage",
                RealmInterop, allocator, objectReference.objectPointer)
            val value = if (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) null else rawValue
            cessPercentage = if (value != null) DaoHelpers.realmValueToDouble(value) else null
        }
        return cessPercentage
    }

    /**
     * May return null even on a managed object when the stored column is null, so any arithmetic
     * that scales a quantity by it has to handle null first.
     */
    fun getConvertRatioMultiplier(): Double? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val convertRatioMultiplier: Double?
        if (objectReference == null) {
            convertRatioMultiplier = this.convertRatioMultiplier
        } else {
            val allocator = JvmMemAllocator
            val rawValue = DaoHelpers.readRealmValue(objectReference, "convertRatioMultiplier",
                RealmInterop, allocator, objectReference.objectPointer)
            val value = if (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) null else rawValue
            convertRatioMultiplier = if (value != null) DaoHelpers.realmValueToDouble(value) else null
        }
        return convertRatioMultiplier
    }

    /**
     * Reads the "discount" column, which sits alongside discountPercentage, unitDiscountAmount and
     * effectiveDiscountPercentage; each of these is a separate column read, and none is derived
     * from another here.
     */
    fun getDiscount(): Double? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val discount: Double?
        if (objectReference == null) {
            discount = this.discount
        } else {
            val allocator = JvmMemAllocator
            val rawValue = DaoHelpers.readRealmValue(objectReference, "discount", RealmInterop,
                allocator, objectReference.objectPointer)
            val value = if (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) null else rawValue
            discount = if (value != null) DaoHelpers.realmValueToDouble(value) else null
        }
        return discount
    }

    /**
     * The null check runs before conversion, so realmValueToDouble only ever receives a value
     * whose type is not RLM_TYPE_NULL.
     */
    fun getDiscountPercentage(): Double? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val discountPercentage: Double?
        if (objectReference == null) {
            discountPercentage = this.discountPercentage
        } else {
            val allocator = JvmMemAllocator
            val rawValue = DaoHelpers.readRealmValue(objectReference, "discountPercentage",
                RealmInterop, allocator, objectReference.objectPointer)
            val value = if (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) null else rawValue
            discountPercentage = if (value != null) DaoHelpers.realmValueToDouble(value) else null
        }
        return discountPercentage
    }

    /**
     * Reads "effectiveDiscountPercentage", a column distinct from both discountPercentage and
     * billCashDiscountPercentage; this getter neither combines those values nor falls back to
     * either of them.
     */
    fun getEffectiveDiscountPercentage(): Double? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val effectiveDiscountPercentage: Double?
        if (objectReference == null) {
            effectiveDiscountPercentage = this.effectiveDiscountPercentage
        } else {
            val allocator = JvmMemAllocator
            val rawValue = DaoHelpers.readRealmValue(objectReference, "effectiveDiscountPercentage",
                RealmInterop, allocator, objectReference.objectPointer)
            val value = if (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) null else rawValue
            effectiveDiscountPercentage = if (value != null) DaoHelpers.realmValueToDouble(value) else null
        }
        return effectiveDiscountPercentage
    }

    /**
     * Like the other managed reads, this passes the column name as a string literal to
     * readRealmValue, so a typo would not be caught by the compiler.
     */
    fun getEffectiveMrp(): Double? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val effectiveMrp: Double?
        if (objectReference == null) {
            effectiveMrp = this.effectiveMrp
        } else {
            val allocator = JvmMemAllocator
            val rawValue = DaoHelpers.readRealmValue(objectReference, "effectiveMrp", RealmInterop,
                allocator, objectReference.objectPointer)
            val value = if (rawValue.type == ValueType.RLM_TYPE_NULL.nativeValue) null else rawValue
            effectiveMrp = if (value != null) DaoHelpers.realmValueToDouble(value) else null
        }
        return effectiveMrp
    }
}
