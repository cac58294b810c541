/*
 * Holds a set of optional permission flags as an embedded Realm object that Gson can also read and
 * write. Each of the seventeen nullable Boolean fields has a matching getter. Every getter first
 * asks for the object reference: without one it returns the plain field, and with one it fetches
 * the value stored under the field's name through DaoHelpers and turns it into a Boolean. Null is
 * a third state beside true and false, so a flag that was never set reads as null, not false.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.types.EmbeddedRealmObject

// Getters for the access flags: a managed object reads the flag from Realm
// (a Realm null stays null), an unmanaged one returns the stored field.
class AccessTo() : EmbeddedRealmObject, RealmObjectInternal {
    @Expose(serialize = true, deserialize = true)
    private var deleteItemCategory: Boolean? = null
    /**
     * Like every flag here, null means "not given" and the getters keep it apart from false, so
     * code that branches on a flag must handle null itself.
     */
    @Expose(serialize = true, deserialize = true)
    private var createSale: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deleteSale: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deleteExpense: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var createSaleReturn: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deleteSaleReturn: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var createPurchase: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deletePurchase: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var createPurchaseReturn: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deletePurchaseReturn: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deleteParty: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var createPartyCategory: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deletePartyCategory: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deleteMoneyIn: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deleteMoneyOut: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deleteEstimate: Boolean? = null
    @Expose(serialize = true, deserialize = true)
    private var deleteItem: Boolean? = null

    private var io_realm_kotlin_objectReference: RealmObjectReference<AccessTo>? = null

    /**
     * When managed, the result comes in two steps. DaoHelpers.getRealmValue reads the value stored
     * under the quoted property name, and takeUnless turns a value whose type equals the
     * RLM_TYPE_NULL native code into null, so the ?.let skips conversion. Keep the string
     * identical to the field name so that both branches report the same flag.
     */
    fun getCreatePartyCategory(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) createPartyCategory
        else DaoHelpers.getRealmValue(objRef, "createPartyCategory", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                // Reached only for stored values that are not null-typed, so getBooleanValue is
                // never handed a null value.
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * For example, an AccessTo made with the no-arg constructor and not managed returns null here,
     * since createPurchase starts as null; a managed copy holding true returns true.
     */
    fun getCreatePurchase(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) createPurchase
        else DaoHelpers.getRealmValue(objRef, "createPurchase", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * Nothing is written back into createPurchaseReturn on the managed path, so once the object is
     * managed the local field and the stored value can differ, and the getter reports the stored
     * one.
     */
    fun getCreatePurchaseReturn(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) createPurchaseReturn
        else DaoHelpers.getRealmValue(objRef, "createPurchaseReturn", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * getIo_realm_kotlin_objectReference() is called once and bound to objRef, so the null test
     * and the native pointer passed on come from the same reference.
     */
    fun getCreateSale(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) createSale
        else DaoHelpers.getRealmValue(objRef, "createSale", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * A stored null yields null, not false: a managed object whose createSaleReturn is null reads
     * as null, while a stored false reads as false.
     */
    fun getCreateSaleReturn(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) createSaleReturn
        else DaoHelpers.getRealmValue(objRef, "createSaleReturn", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * On an unmanaged object this returns whatever Gson put into deleteEstimate, which stays null
     * when the key is absent from the JSON.
     */
    fun getDeleteEstimate(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deleteEstimate
        else DaoHelpers.getRealmValue(objRef, "deleteEstimate", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * RealmInterop and JvmMemAllocator are passed unchanged to DaoHelpers.getRealmValue together
     * with the object's pointer, exactly as in the other getters.
     */
    fun getDeleteExpense(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deleteExpense
        else DaoHelpers.getRealmValue(objRef, "deleteExpense", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * The managed branch never consults deleteItem, so assigning the field after the object
     * becomes managed does not change what this returns.
     */
    fun getDeleteItem(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deleteItem
        else DaoHelpers.getRealmValue(objRef, "deleteItem", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * A missing flag and a denied flag both fail a check like getDeleteItemCategory() == true, but
     * only a denied one passes == false.
     */
    fun getDeleteItemCategory(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deleteItemCategory
        else DaoHelpers.getRealmValue(objRef, "deleteItemCategory", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * Same three outcomes as the other getters: the local field when unmanaged, null for a
     * null-typed stored value, and otherwise the converted Boolean.
     */
    fun getDeleteMoneyIn(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deleteMoneyIn
        else DaoHelpers.getRealmValue(objRef, "deleteMoneyIn", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * Each call goes to storage again when managed, so two calls can return different values if
     * the stored flag changes between them.
     */
    fun getDeleteMoneyOut(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deleteMoneyOut
        else DaoHelpers.getRealmValue(objRef, "deleteMoneyOut", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * The property name string is the only thing tying this getter to deleteParty on the managed
     * path; a copy-paste slip in it would return another flag without any error.
     */
    fun getDeleteParty(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deleteParty
        else DaoHelpers.getRealmValue(objRef, "deleteParty", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * An unmanaged object deserialized from {"deletePartyCategory": true} returns true here
     * without touching Realm.
     */
    fun getDeletePartyCategory(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deletePartyCategory
        else DaoHelpers.getRealmValue(objRef, "deletePartyCategory", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * Storage is read only when objRef is non-null, so the unmanaged path never calls into
     * DaoHelpers.
     */
    fun getDeletePurchase(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deletePurchase
        else DaoHelpers.getRealmValue(objRef, "deletePurchase", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * Returns null in two distinct cases, an unset local field and a null-typed stored value, so
     * callers cannot tell from the result alone which path produced it.
     */
    fun getDeletePurchaseReturn(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deletePurchaseReturn
        else DaoHelpers.getRealmValue(objRef, "deletePurchaseReturn", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    /**
     * Follows the same null-then-convert order; doing the conversion before the type check would
     * hand a null-typed value to getBooleanValue.
     */
    fun getDeleteSale(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deleteSale
        else DaoHelpers.getRealmValue(objRef, "deleteSale", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

    fun getDeleteSaleReturn(): Boolean? = getIo_realm_kotlin_objectReference().let { objRef ->
        if (objRef == null) deleteSaleReturn
        else DaoHelpers.getRealmValue(objRef, "deleteSaleReturn", RealmInterop, JvmMemAllocator, objRef.objectPointer)
            .takeUnless { it.type == ValueType.RLM_TYPE_NULL.nativeValue }?.let {
                DaoHelpers.getBooleanValue(it)
            }
    }

}
