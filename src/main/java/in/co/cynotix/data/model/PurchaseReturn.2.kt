/*
 * Holds one purchase return record that works both as a plain in-memory object and as a
 * Realm-managed one. Every property sits behind a getter and setter pair that checks
 * io_realm_kotlin_objectReference. While that reference is null, the backing fields hold the data.
 * Once it is set, reads fetch the raw value by property name through DaoHelpers and convert it by
 * type, and writes go to the stored object. The secondary constructor fills the object through
 * these same setters after the no-argument constructor has run. Gson's Expose annotations mark the
 * properties Gson includes when it is set to honour that annotation.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import org.mongodb.kbson.BsonObjectId

// Managed instances read each property from Realm; unmanaged instances use the backing field.
open class PurchaseReturn() : RealmObject, BaseModel, RealmObjectInternal {

    /**
     * purchaseBillDateStamp is optional: both a null column in Realm and an unmanaged value that
     * was never set read back as null.
     */
    @Expose(deserialize = true, serialize = true)
    var purchaseBillDateStamp: Long? =null
        get() {
            // The elvis return is the unmanaged branch. The reference is captured once into a
            // local so that the rest of the getter works from a single handle.
            val reference = io_realm_kotlin_objectReference ?: return field
            // Fetches the raw value from the native object pointer by property name. takeIf
            // discards it when its type tag is the null type, so getLongValue runs only on a
            // present value and the getter otherwise returns null.
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::purchaseBillDateStamp.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getLongValue(it) }
        }

        set(value) {
            // When the object is managed, the value is written to the stored object and the
            // property reference identifies the column; the backing field only takes values on the
            // unmanaged path.
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::purchaseBillDateStamp, value)
            } ?: run {
                field = value
            }


        }
    /**
     * String properties are read with getStringValue, which is given the field path of the string
     * inside the raw value.
     */
    @Expose(deserialize = true, serialize = true)
    var purchaseBillNo: String? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::purchaseBillNo.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getStringValue(it, "value.string") }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::purchaseBillNo, value)
            } ?: run {
                field = value
            }


        }
    /**
     * Filled from the constructor's purchaseCreatedMilli argument and read back with getLongValue,
     * like the other stamp properties.
     */
    @Expose(deserialize = true, serialize = true)
    var purchaseCreatedStamp: Long? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::purchaseCreatedStamp.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getLongValue(it) }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::purchaseCreatedStamp, value)
            } ?: run {
                field = value
            }


        }
    /**
     * Set from the constructor parameter named roundoff. Double columns are converted by
     * getDoubleValue.
     */
    @Expose(deserialize = true, serialize = true)
    var roundOffValue: Double? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::roundOffValue.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getDoubleValue(it) }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::roundOffValue, value)
            } ?: run {
                field = value
            }


        }
    /**
     * Each getter and setter uses the property's own name, through ::senderProvience.name or the
     * property reference, as the stored column key, so renaming a property changes which column it
     * reads and writes.
     */
    @Expose(deserialize = true, serialize = true)
    var senderProvience: String? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::senderProvience.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getStringValue(it, "value.string") }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::senderProvience, value)
            } ?: run {
                field = value
            }


        }
    @Expose(deserialize = true, serialize = true)
    var subTotalAmount: Double? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::subTotalAmount.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getDoubleValue(it) }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::subTotalAmount, value)
            } ?: run {
                field = value
            }


        }
    /**
     * syncStamp is an override, so code that works through the supertype reads and writes the same
     * Realm-backed value as code that uses PurchaseReturn directly.
     */
    @Expose(deserialize = true, serialize = true)
    override var syncStamp: Long? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::syncStamp.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getLongValue(it) }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::syncStamp, value)
            } ?: run {
                field = value
            }


        }
    /**
     * The constructor takes totalAmount, subTotalAmount and totalSaving as separate values;
     * nothing in this class derives one from the others.
     */
    @Expose(deserialize = true, serialize = true)
    var totalAmount: Double? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::totalAmount.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getDoubleValue(it) }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::totalAmount, value)
            } ?: run {
                field = value
            }


        }
    @Expose(deserialize = true, serialize = true)
    var totalSaving: Double? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::totalSaving.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getDoubleValue(it) }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::totalSaving, value)
            } ?: run {
                field = value
            }


        }
    /**
     * A link to another Realm object rather than a plain value, so its getter reads by property
     * key and value type instead of fetching a raw value by name.
     */
    @Expose(deserialize = true, serialize = true)
    var transportDetail:  TransportDetail? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            // The key is resolved first and the value type is checked against it, so an unset link
            // returns null without building an object.
            val key = DaoHelpers.getPropertyKey(reference, PurchaseReturn::transportDetail.name)
            // A present link becomes a TransportDetail bound to this object's mediator and owner,
            // so the returned object is managed in the same context as this one.
            return if (DaoHelpers.getValueType(reference, RealmInterop, JvmMemAllocator, key)
                == ValueType.RLM_TYPE_NULL.nativeValue
            ) null
            else DaoHelpers.getLinkValue(reference, RealmInterop, JvmMemAllocator, key)
                .toRealmObject(TransportDetail::class, reference.mediator, reference.owner)
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                // Link writes use RealmObjectHelper.setValue with the TransportDetail type given
                // explicitly, unlike the scalar setters, which use DaoHelpers.
                io.realm.kotlin.internal.RealmObjectHelper.setValue<TransportDetail?>( it, PurchaseReturn::transportDetail, value)
            } ?: run {
                field = value
            }


        }
    /**
     * updatedStamp and userUpdatedStamp are separate overridden Long columns; this class never
     * copies one into the other.
     */
    @Expose(deserialize = true, serialize = true)
    override var updatedStamp: Long? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::updatedStamp.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getLongValue(it) }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::updatedStamp, value)
            } ?: run {
                field = value
            }


        }
    /**
     * userId is an overridden nullable string read through the same null-type check as the other
     * strings.
     */
    @Expose(deserialize = true, serialize = true)
    override var userId: String? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::userId.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getStringValue(it, "value.string") }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::userId, value)
            } ?: run {
                field = value
            }


        }
    @Expose(deserialize = true, serialize = true)
    override var userUpdatedStamp: Long? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::userUpdatedStamp.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getLongValue(it) }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::userUpdatedStamp, value)
            } ?: run {
                field = value
            }


        }
    /**
     * Non-null and without Expose, so Gson leaves it out when configured to require the
     * annotation. Each new instance starts with a freshly generated BsonObjectId in its backing
     * field.
     */
    override var _localId: BsonObjectId = BsonObjectId()
        get() {
            // The trailing !! turns a null-typed stored id into a NullPointerException instead of
            // returning null, because the property type allows no null.
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::_localId.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { value ->
                // The object id arrives as shorts; copy them into the 12-byte id
                val bytes = ByteArray(12)
                // Each short is narrowed with toByte, which keeps the low 8 bits, so a short of
                // 255 becomes byte -1 with the same bit pattern. Writes go by index into a fixed
                // 12-byte array: more than 12 entries throw ArrayIndexOutOfBoundsException, and
                // fewer leave the trailing bytes at zero.
                DaoHelpers.getObjectIdBytes(value, "value.object_id.bytes").forEachIndexed { index, s ->
                    bytes[index] = s.toByte()
                }
                // Every read builds a new BsonObjectId instance from the copied bytes.
                BsonObjectId(bytes)
            }!!
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                // Managed writes pass the id as its raw byte array rather than as the BsonObjectId
                // object.
                DaoHelpers.setValue(it, PurchaseReturn::_localId, value.toByteArray())
            }?: run {
                field = value
            }


        }
    /**
     * A nullable string kept alongside _localId; unlike _localId it carries Expose, so it takes
     * part in Gson output.
     */
    @Expose(deserialize = true, serialize = true)
    override var _localUUID: String? =null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            return DaoHelpers.getPropertyValue(
                reference,
                PurchaseReturn::_localUUID.name,
                RealmInterop,
                JvmMemAllocator,
                reference.objectPointer
            ).takeIf { it.type != ValueType.RLM_TYPE_NULL.nativeValue }?.let { DaoHelpers.getStringValue(it, "value.string") }
        }

        set(value) {
            io_realm_kotlin_objectReference?.let {
                DaoHelpers.setValue(it, PurchaseReturn::_localUUID, value)
            } ?: run {
                field = value
            }


        }
    /**
     * Delegates to the no-argument constructor first, so every property default, including a new
     * _localId, is in place before the assignments run. Some parameters feed properties with
     * different names: purchaseBillDateMilli fills purchaseBillDateStamp, purchaseCreatedMilli
     * fills purchaseCreatedStamp, and roundoff fills roundOffValue.
     */
    constructor(
        purchaseBillNo:String?,
        purchaseBillDateMilli: Long?,
        purchaseCreatedMilli:Long?,
        senderProvience:String?,
        items:RealmList<PurchaseReturnProductQty>,
        subTotalAmount:Double?,
        taxDetail: TaxDetail?,
        totalSaving:Double?,
        roundoff:Double?,
        totalAmount:Double?,
        transportDetail: TransportDetail?,

        vendorDetail: PartnerDetail?,


        ):this(){
        // Each assignment goes through the property setter. While no object reference is attached,
        // every value is stored in a backing field.
        this.purchaseBillNo =purchaseBillNo
        this.purchaseBillDateStamp =purchaseBillDateMilli
        this.purchaseCreatedStamp =purchaseCreatedMilli
        this. senderProvience=senderProvience
        // items, taxDetail and vendorDetail take the caller's objects as passed in, so changes the
        // caller later makes to those same objects are visible through this instance.
        this.items =items
        this.subTotalAmount =subTotalAmount
        this.taxDetail = taxDetail
        this.totalSaving =totalSaving
        this.roundOffValue =roundoff
        this.totalAmount =totalAmount
        // transportDetail is assigned through its link setter, which stores the object in the
        // backing field while the instance is unmanaged.
        this.transportDetail = transportDetail
        this.vendorDetail = vendorDetail

    }

}
