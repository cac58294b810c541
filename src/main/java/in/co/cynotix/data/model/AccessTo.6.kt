/*
 * Holds sixteen nullable Boolean permission flags as an embedded Realm object that Gson can also
 * fill and write. Every getter follows the same path. It asks for the object reference and returns
 * its own private field when there is none. Otherwise it reads the stored property by name through
 * DaoHelpers.readValue, turns a Realm null into a Kotlin null, and converts any other value with
 * DaoHelpers.toBooleanValue. The getters share nothing but that reference, so they may be called
 * in any order, and no setter is declared here, so nothing in this class writes to Realm.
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

// Nullable boolean view-permission flags; each one is read from the Realm object
// when this instance is managed, otherwise from its own field.
open class AccessTo : EmbeddedRealmObject, RealmObjectInternal {
    /**
     * Kept private, and the getters never read it directly: they call
     * getIo_realm_kotlin_objectReference(), and only a null result from that call sends them to
     * the plain fields below.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<AccessTo>? = null

    /**
     * With both directions set, Gson (when configured to honor Expose) reads and writes this
     * field. Gson works on the field itself, so for a managed instance it sees this field rather
     * than the value the getter reads from Realm. Fields start null, so a flag absent from the
     * JSON stays null.
     */
    @field:Expose(deserialize = true, serialize = true)
    private var viewPurchase: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewPurchaseReport: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewPurchaseReturn: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewQrForOnlineShop: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewResetLoginPin: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewSale: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewSaleReport: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewSaleReturn: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewSaleWiseProfitAndLossReport: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewSendBillToOwner: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewSendBillToParty: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewSetLoginPin: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewStaffWiseSaleReport: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewStockSummaryReport: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewTodaysCustomer: Boolean? = null

    @field:Expose(deserialize = true, serialize = true)
    private var viewTodaysLoyalCustomer: Boolean? = null

    /**
     * Worked case for an unmanaged instance deserialized from JSON with viewPurchase true: the
     * reference is null and true comes straight from the field. With the key absent from the JSON,
     * the field stays null and null is returned.
     */
    fun getViewPurchase(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewPurchase
        }
        // The lookup is by this string rather than by the Kotlin field, so the literal must match
        // the stored property name exactly. Renaming the field without changing the literal leaves
        // the getter asking for the old name.
        val value = DaoHelpers.readValue(objectReference, "viewPurchase", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        // A null Realm value maps to a null flag
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        // For a managed object whose stored value is null, realmValue is null and the let block is
        // skipped, so toBooleanValue is never called with a null-typed value. Every other value
        // type is handed to it unchanged.
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    /**
     * Same three steps as getViewPurchase; only the field and the property literal differ, and any
     * change to one flag must keep that pair matched.
     */
    fun getViewPurchaseReport(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewPurchaseReport
        }
        val value = DaoHelpers.readValue(objectReference, "viewPurchaseReport", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    fun getViewPurchaseReturn(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewPurchaseReturn
        }
        val value = DaoHelpers.readValue(objectReference, "viewPurchaseReturn", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    fun getViewQrForOnlineShop(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewQrForOnlineShop
        }
        val value = DaoHelpers.readValue(objectReference, "viewQrForOnlineShop", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    fun getViewResetLoginPin(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewResetLoginPin
        }
        val value = DaoHelpers.readValue(objectReference, "viewResetLoginPin", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    /**
     * A managed instance never consults its own field here, so this returns the stored viewSale
     * property whatever the field happens to hold.
     */
    fun getViewSale(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewSale
        }
        val value = DaoHelpers.readValue(objectReference, "viewSale", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    fun getViewSaleReport(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewSaleReport
        }
        val value = DaoHelpers.readValue(objectReference, "viewSaleReport", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    fun getViewSaleReturn(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewSaleReturn
        }
        val value = DaoHelpers.readValue(objectReference, "viewSaleReturn", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    /**
     * The longest property literal in the class. Like the others it is passed unchanged to
     * readValue, so it must stay identical to the viewSaleWiseProfitAndLossReport field name
     * declared above.
     */
    fun getViewSaleWiseProfitAndLossReport(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewSaleWiseProfitAndLossReport
        }
        val value = DaoHelpers.readValue(objectReference, "viewSaleWiseProfitAndLossReport", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    fun getViewSendBillToOwner(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewSendBillToOwner
        }
        val value = DaoHelpers.readValue(objectReference, "viewSendBillToOwner", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    /**
     * viewSendBillToParty and viewSendBillToOwner are separate flags read independently, so a null
     * from one says nothing about the other.
     */
    fun getViewSendBillToParty(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewSendBillToParty
        }
        val value = DaoHelpers.readValue(objectReference, "viewSendBillToParty", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    fun getViewSetLoginPin(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewSetLoginPin
        }
        val value = DaoHelpers.readValue(objectReference, "viewSetLoginPin", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    fun getViewStaffWiseSaleReport(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewStaffWiseSaleReport
        }
        val value = DaoHelpers.readValue(objectReference, "viewStaffWiseSaleReport", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    /**
     * A null result means either an unmanaged instance whose field was never set or a managed one
     * whose stored value is null. Callers cannot tell these apart from the return value alone.
     */
    fun getViewStockSummaryReport(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewStockSummaryReport
        }
        val value = DaoHelpers.readValue(objectReference, "viewStockSummaryReport", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    fun getViewTodaysCustomer(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewTodaysCustomer
        }
        val value = DaoHelpers.readValue(objectReference, "viewTodaysCustomer", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }

    /**
     * The last of the sixteen getters. It reads viewTodaysLoyalCustomer independently of
     * viewTodaysCustomer, so the two flags can disagree or one can be null while the other is set.
     */
    fun getViewTodaysLoyalCustomer(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            return this.viewTodaysLoyalCustomer
        }
        val value = DaoHelpers.readValue(objectReference, "viewTodaysLoyalCustomer", RealmInterop, JvmMemAllocator, objectReference.objectPointer)
        val realmValue = if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
        // Every non-null stored value in this class reaches the caller only through
        // toBooleanValue, so whatever that helper does with an unexpected value type applies to
        // all sixteen flags alike.
        return realmValue?.let { DaoHelpers.toBooleanValue(it) }
    }
}
