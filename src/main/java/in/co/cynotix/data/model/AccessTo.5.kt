/*
 * Holds nullable Boolean view-permission flags on an embedded Realm object, each kept either in a
 * plain Kotlin backing field or in the Realm column of the same name. Every getter and setter
 * checks io_realm_kotlin_objectReference when it is called: null sends the access to the backing
 * field, and a reference sends reads through DaoHelpers.getPropertyValue and writes through the
 * private writeValue helper. That reference is the only state the accessors share, so one instance
 * moves from field storage to Realm storage once it is set. After that, values still held in the
 * backing fields are not what the getters return.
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
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Nullable view-permission flags. Each getter reads the value from the underlying Realm object
 * when the object is managed, and from the local field otherwise; each setter writes it the same
 * way.
 */
open class AccessTo : EmbeddedRealmObject, RealmObjectInternal {

    @Expose(serialize = true, deserialize = true)
    var viewCutOffDayReport: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            // The setter makes the same split, so on a managed object an assignment goes to the
            // realm and is visible through this getter.
            if (managed == null) {
                return field
            } else {
                // The column name string must match the Kotlin property name exactly. Renaming the
                // property without renaming this string and the setter's makes the getter read a
                // different column, or fail.
                val value = DaoHelpers.getPropertyValue(managed, "viewCutOffDayReport", RealmInterop, JvmMemAllocator, managed.objectPointer)
                // A stored null comes back as Kotlin null rather than false, and getBooleanValue
                // is never called on it. Example: after viewCutOffDayReport = null on a managed
                // object, the value's type equals RLM_TYPE_NULL and this returns null.
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // For an unmanaged object, the assignment only changes the backing field and nothing
            // reaches a realm. For a managed one, writeValue needs the column name, and it must be
            // the same string the getter uses.
            if (managed == null) field = value else writeValue(managed, "viewCutOffDayReport", value)
        }

    /**
     * Same split as viewCutOffDayReport; only the property name, and so the Realm column, differs.
     */
    @Expose(serialize = true, deserialize = true)
    var viewDashboardExpenseTotal: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewDashboardExpenseTotal", RealmInterop, JvmMemAllocator, managed.objectPointer)
                // A non-null Realm value becomes true or false through getBooleanValue, so the
                // Kotlin null case maps only from RLM_TYPE_NULL.
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // Example: on an unmanaged object, viewDashboardExpenseTotal = null sets the field to
            // null and the getter then returns null; the default false is gone.
            if (managed == null) field = value else writeValue(managed, "viewDashboardExpenseTotal", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewDashboardLowStockCount: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewDashboardLowStockCount", RealmInterop, JvmMemAllocator, managed.objectPointer)
                // With a reference present, the backing field is never consulted, whatever it held
                // before the object became managed.
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // Example: on a managed object, viewDashboardLowStockCount = true reaches writeValue,
            // which builds a Boolean transport for true and stores it under the key found for this
            // name.
            if (managed == null) field = value else writeValue(managed, "viewDashboardLowStockCount", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewDashboardMoneyInsTotal: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewDashboardMoneyInsTotal", RealmInterop, JvmMemAllocator, managed.objectPointer)
                // The read goes to the realm on every call, so a value written through another
                // accessor on the same managed object is seen at once.
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // The name passed here and the one read above are two separate literals, so both must
            // change together.
            if (managed == null) field = value else writeValue(managed, "viewDashboardMoneyInsTotal", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewDashboardMoneyOutsTotal: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                // The same column-name rule as the first flag applies to this literal and to the
                // setter's literal below.
                val value = DaoHelpers.getPropertyValue(managed, "viewDashboardMoneyOutsTotal", RealmInterop, JvmMemAllocator, managed.objectPointer)
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // Assigning the same value twice still performs a Realm write each time, because the
            // setter does not compare against the current value.
            if (managed == null) field = value else writeValue(managed, "viewDashboardMoneyOutsTotal", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewDashboardPayableTotal: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewDashboardPayableTotal", RealmInterop, JvmMemAllocator, managed.objectPointer)
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // Choosing between field and realm happens per assignment, so an assignment made
            // before the object is managed stays in the field only.
            if (managed == null) field = value else writeValue(managed, "viewDashboardPayableTotal", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewDashboardPurchasesTotal: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewDashboardPurchasesTotal", RealmInterop, JvmMemAllocator, managed.objectPointer)
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // On a managed object this goes through writeValue, which allocates and frees its own
            // memory for each assignment.
            if (managed == null) field = value else writeValue(managed, "viewDashboardPurchasesTotal", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewDashboardReceivableTotal: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewDashboardReceivableTotal", RealmInterop, JvmMemAllocator, managed.objectPointer)
                // The reference is passed both as the object and, through objectPointer, as the
                // native handle used for the read.
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "viewDashboardReceivableTotal", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewDashboardSalesTotal: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewDashboardSalesTotal", RealmInterop, JvmMemAllocator, managed.objectPointer)
                // Reads only distinguish null from non-null by type; any non-null value is handed
                // to getBooleanValue for the result.
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "viewDashboardSalesTotal", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewDayBookReport: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewDayBookReport", RealmInterop, JvmMemAllocator, managed.objectPointer)
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // Example: on an unmanaged object, viewDayBookReport = false keeps the field at false,
            // so the getter returns false, the same as the default.
            if (managed == null) field = value else writeValue(managed, "viewDayBookReport", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewEstimate: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewEstimate", RealmInterop, JvmMemAllocator, managed.objectPointer)
                // A managed object with a stored null here reports null, which callers holding
                // Boolean? must treat as a third state beside true and false.
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "viewEstimate", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewExpense: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewExpense", RealmInterop, JvmMemAllocator, managed.objectPointer)
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // The setter writes straight into the realm, so assigning on a managed object needs
            // whatever write context Realm requires for that object.
            if (managed == null) field = value else writeValue(managed, "viewExpense", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewExpenseReport: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewExpenseReport", RealmInterop, JvmMemAllocator, managed.objectPointer)
                // Like every getter here, the result is computed fresh from the realm; nothing is
                // cached in the backing field.
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "viewExpenseReport", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewItem: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewItem", RealmInterop, JvmMemAllocator, managed.objectPointer)
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // viewItem follows the same pattern: the backing field for unmanaged objects,
            // writeValue with the literal name for managed ones.
            if (managed == null) field = value else writeValue(managed, "viewItem", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewItemCategory: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewItemCategory", RealmInterop, JvmMemAllocator, managed.objectPointer)
                // The literal passed as the column name must equal the property name, or the read
                // targets another column.
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) field = value else writeValue(managed, "viewItemCategory", value)
        }

    @Expose(serialize = true, deserialize = true)
    var viewItemDetailReport: Boolean? = false
        get() {
            val managed = io_realm_kotlin_objectReference
            if (managed == null) {
                return field
            } else {
                val value = DaoHelpers.getPropertyValue(managed, "viewItemDetailReport", RealmInterop, JvmMemAllocator, managed.objectPointer)
                return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
            }
        }
        set(value) {
            val managed = io_realm_kotlin_objectReference
            // This last flag routes through writeValue exactly like the others.
            if (managed == null) field = value else writeValue(managed, "viewItemDetailReport", value)
        }

    /**
     * Writes one flag of a managed object through Realm, as the setters of the other AccessTo
     * slices do; an embedded object has no primary key, so there is no key to guard. The allocator
     * is freed only after the write has copied the transport.
     */
    private fun writeValue(managed: RealmObjectReference<*>, name: String, value: Boolean?) {
        // The transport below is built from this allocator, so its memory belongs to this single
        // write and is released by the free call at the end.
        val memoryScope = JvmMemTrackingAllocator()
        // A null flag becomes a null transport, so the column holds null and the getters map it
        // back to Kotlin null. Example: false builds a Boolean transport for false, and the getter
        // later returns false.
        val transport = if (value == null) memoryScope.nullTransport() else memoryScope.booleanTransport(value)
        // The property key is looked up by name on every write, so the name argument is the only
        // link between a setter and its column.
        RealmObjectHelper.setValueTransportByKey(managed, DaoHelpers.getPropertyKey(managed, name), transport)
        // The transport is not kept after this call, so nothing refers to the freed memory once
        // the write has returned.
        memoryScope.free()
    }

}
