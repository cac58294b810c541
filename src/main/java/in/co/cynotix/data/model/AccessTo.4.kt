/*
 * Stores a name, a user id and a set of nullable Boolean flags as an embedded Realm record that
 * can be used on its own or through Realm. The only shared state is
 * io_realm_kotlin_objectReference: while it is null, every property reads and writes its own
 * backing field, and once it is set, getters read through DaoHelpers and setters go through
 * writeValue, which wraps the value in a transport and sets it by property key. Values assigned
 * before the reference is set stay in the backing fields and the getters no longer read them.
 * permissionsCount never takes part in this switch.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.types.EmbeddedRealmObject

// Realm-backed property readers for the access flags, the name and the user id.
// Each reader returns the stored value when the object is unmanaged and reads it
// from the Realm object otherwise; each setter writes the same way.
public open class AccessTo() : EmbeddedRealmObject, RealmObjectInternal {
    /**
     * Gson works on fields through reflection, so it uses the backing field and not this getter;
     * on a managed object that field keeps whatever was last assigned while unmanaged. The Realm
     * path decodes the value as a string by passing "value.string" to DaoHelpers.getStringValue.
     */
    @Expose(deserialize = true, serialize = true) public var name: String? = null
        get() {
            // The reference is copied into a local val because an overridable var property cannot
            // be smart-cast, and the copy also keeps the null check and the read below on the same
            // reference.
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                // The string literal, not the Kotlin property name, selects the stored value, so
                // renaming the property in Kotlin alone leaves this lookup unchanged. The object's
                // native pointer is passed along with the reference.
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "name", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    // A stored Realm null comes back as a value whose type is RLM_TYPE_NULL;
                    // takeIf turns it into a Kotlin null so it never reaches the string decoder.
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                // let runs only for a non-null result, so a Realm null yields null here, the same
                // as an unassigned field on an unmanaged object.
                result?.let { DaoHelpers.getStringValue(result, "value.string") }
            }
        }
        set(value) {
            // Same local copy as in the getter, for the same smart-cast reason; writeValue needs a
            // non-null reference.
            val managed = io_realm_kotlin_objectReference
            // For example, setting name to "Asha" on an unmanaged object only changes the field,
            // while on a managed one it goes to writeValue and from there through the String
            // branch to stringTransport.
            if (managed == null) field = value else writeValue(managed, "name", value)
        }

    /**
     * The setter makes the same split as the getter, so on a managed object an assignment goes to
     * Realm and is seen by later reads, which come from Realm.
     */
    @Expose(deserialize = true, serialize = true)
    public var hidePhone: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                // For a flag the lookup is the same as for name; only the decoding step after the
                // null filter differs.
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "hidePhone", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                // Worked case: with hidePhone stored as true, the value passes the RLM_TYPE_NULL
                // filter and getBooleanValue returns true; with it stored as null, the getter
                // returns null without calling getBooleanValue.
                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // A Boolean? is passed as Any?, so a non-null flag reaches writeValue boxed and takes
            // its else branch, for example booleanTransport(false).
            if (managed == null) field = value else writeValue(managed, "hidePhone", value)
        }

    /**
     * userId follows the same string path as name: getStringValue with "value.string" when read,
     * and stringTransport when written through Realm.
     */
    @Expose(deserialize = true, serialize = true)
    public var userId: String? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "userId", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getStringValue(result, "value.string") }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "userId", value)
        }

    /**
     * Each flag has three states: true, false and null. Null can mean the flag was never assigned
     * on an unmanaged object, or that Realm holds null; callers of the getter cannot tell these
     * apart.
     */
    @Expose(deserialize = true, serialize = true)
    public var editMoneyIn: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editMoneyIn", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // A null assignment on a managed object is written as nullTransport and does not skip
            // the write.
            if (managed == null) field = value else writeValue(managed, "editMoneyIn", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editMoneyOut: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editMoneyOut", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "editMoneyOut", value)
        }

    /**
     * Like every flag here, editItem is exposed to Gson for both directions, so a JSON payload
     * without this key leaves the field at its default of null.
     */
    @Expose(deserialize = true, serialize = true)
    public var editItem: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editItem", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "editItem", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editParty: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editParty", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "editParty", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editItemCategory: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                // The lookup key "editItemCategory" differs from "editItem" only by its suffix;
                // each literal selects its own stored value.
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editItemCategory", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "editItemCategory", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editPartyCategory: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                // As with editItemCategory, the literal here must be spelled out in full; there is
                // no shared prefix handling.
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editPartyCategory", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "editPartyCategory", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editSale: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editSale", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // Assigning the same value twice on a managed object performs two writes; there is no
            // comparison with the stored value first.
            if (managed == null) field = value else writeValue(managed, "editSale", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editProfile: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editProfile", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "editProfile", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editPurchase: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editPurchase", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "editPurchase", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editSaleReturn: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editSaleReturn", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // editSaleReturn and editPurchaseReturn mirror editSale and editPurchase in shape but
            // use their own property keys, so each flag is read and written separately.
            if (managed == null) field = value else writeValue(managed, "editSaleReturn", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editPurchaseReturn: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editPurchaseReturn", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "editPurchaseReturn", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editEstimate: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editEstimate", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "editEstimate", value)
        }

    @Expose(deserialize = true, serialize = true)
    public var editExpense: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "editExpense", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "editExpense", value)
        }

    /**
     * Like the other flags, viewActiveOnlineShop is decoded with getBooleanValue and written
     * through booleanTransport when the object is managed.
     */
    @Expose(deserialize = true, serialize = true)
    public var viewActiveOnlineShop: Boolean? = null
        get() {
            val objectReference = this.io_realm_kotlin_objectReference
            return if (objectReference == null) {
                // No wrapper exists, so this object must be unmanaged.
                field
            } else {
                val result: realm_value_t? = DaoHelpers.getRealmValue(objectReference, "viewActiveOnlineShop", RealmInterop, JvmMemAllocator, objectReference.objectPointer).takeIf {
                    it.type != ValueType.RLM_TYPE_NULL.nativeValue
                }

                result?.let { DaoHelpers.getBooleanValue(result) }
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // The setter never touches the backing field of a managed object, so the field keeps
            // its unmanaged value after this write.
            if (managed == null) field = value else writeValue(managed, "viewActiveOnlineShop", value)
        }

    /**
     * Writes one value of a managed object through Realm, as the setters of the other AccessTo
     * slices do: null, a String (name, userId) or a Boolean flag. An embedded object has no
     * primary key, so there is no key to guard. The allocator is freed only after the write.
     */
    private fun writeValue(managed: RealmObjectReference<*>, name: String, value: Any?) {
        // Each call gets its own tracking allocator, so the transport built for one property is
        // not shared with any other write.
        val memoryScope = JvmMemTrackingAllocator()
        // The null case comes first and a String goes to stringTransport; any other non-null value
        // is cast to Boolean, and a value of another type fails that cast with ClassCastException
        // before anything is written.
        val transport = when (value) {
            null -> memoryScope.nullTransport()
            is String -> memoryScope.stringTransport(value)
            else -> memoryScope.booleanTransport(value as Boolean)
        }
        // The property key is looked up by name on every write, and the value is then set by that
        // key rather than by name.
        RealmObjectHelper.setValueTransportByKey(managed, DaoHelpers.getPropertyKey(managed, name), transport)
        // Memory taken for the transport belongs to memoryScope, so releasing it comes last, once
        // setValueTransportByKey has returned.
        memoryScope.free()
    }

    // Kept on the object only; never read from Realm.
    public var permissionsCount: String? = null

    /**
     * Every getter and setter branches on this reference. Null means the object is unmanaged and
     * values live in the backing fields. Once set, reads and writes go to the Realm object instead.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<AccessTo>? = null
}
