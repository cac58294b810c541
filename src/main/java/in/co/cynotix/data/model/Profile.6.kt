/*
 * Reads fifteen per-profile settings, each through a getter that picks between two sources. The
 * source depends on whether getIo_realm_kotlin_objectReference() returns a reference. With a
 * reference, the getter asks DaoHelpers.getPropertyValue for the stored value under the Kotlin
 * property name, then turns it into a Kotlin value by type: Boolean, String or Int. Without one,
 * it returns the private field as it stands. Both paths can return null, so callers must treat
 * null as a case of its own.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.types.RealmObject

// Realm-backed getters for the iSet... settings: each reads from the Realm object
// when one is attached and otherwise from the stored field.
open class Profile:RealmObject,BaseModel,RealmObjectInternal {

    @Expose(serialize = true, deserialize = true)
    private var iSetLockNegativeStockStatus: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    private var iSetLockSellPriceStatus: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    private var iSetCalculatorBillingSellPriceStatus: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    private var iSetCalculatorBillingStatus: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    private var iSetItemsSortByCodeStatus: Boolean? = false
    /**
     * The String settings start as null, so a profile read without a reference and never assigned
     * returns null rather than an empty string.
     */
    @Expose(serialize = true, deserialize = true)
    private var iSetItemSelectorStyle: String? = null
    @Expose(serialize = true, deserialize = true)
    private var iSetColorItemSelectorSelectedItem: String? = null
    /**
     * The default of 3 is returned only when there is no reference; with one, a null stored value
     * comes back as null, not 3.
     */
    @Expose(serialize = true, deserialize = true)
    private var iSetItemSelectorColumns: Int? = 3
    @Expose(serialize = true, deserialize = true)
    private var iSetColorPartySelectorSelectedParty: String? = null
    @Expose(serialize = true, deserialize = true)
    private var iSetColorPartySelectorSaleKotPending: String? = null
    @Expose(serialize = true, deserialize = true)
    private var iSetColorPartySelectorSaleHold: String? = null
    @Expose(serialize = true, deserialize = true)
    private var iSetItemCategoryListWidth: String? = null
    @Expose(serialize = true, deserialize = true)
    private var iSetItemPriceHistoryStatus: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    private var iSetItemPriceVariationsStatus: Boolean? = false
    @Expose(serialize = true, deserialize = true)
    private var iSetItemFilterPriority: String? = null
    private var io_realm_kotlin_objectReference: RealmObjectReference<Profile>? = null

    fun getISetLockNegativeStockStatus(): Boolean? {
        // The elvis returns early with the field's current value when there is no reference, so
        // the lookup below runs only when there is one.
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetLockNegativeStockStatus
        // The key comes from Profile::iSetLockNegativeStockStatus.name, so renaming the property
        // also changes the name looked up; a stored property under the old name would then not
        // match.
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetLockNegativeStockStatus.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        // The type is checked before reading a Boolean, so a stored null reaches the caller as
        // null and not as false.
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
    }

    /**
     * Same two-path read as the getter above, for iSetLockSellPriceStatus.
     */
    fun getISetLockSellPriceStatus(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetLockSellPriceStatus
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetLockSellPriceStatus.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
    }

    /**
     * Same pattern for iSetCalculatorBillingSellPriceStatus; a null result differs from false and
     * must be handled by the caller.
     */
    fun getISetCalculatorBillingSellPriceStatus(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetCalculatorBillingSellPriceStatus
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetCalculatorBillingSellPriceStatus.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
    }

    /**
     * Same pattern for iSetCalculatorBillingStatus.
     */
    fun getISetCalculatorBillingStatus(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetCalculatorBillingStatus
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetCalculatorBillingStatus.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
    }

    /**
     * Same pattern for iSetItemsSortByCodeStatus.
     */
    fun getISetItemsSortByCodeStatus(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetItemsSortByCodeStatus
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetItemsSortByCodeStatus.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
    }

    /**
     * String getters follow the same shape but decode with getStringValue instead of
     * getBooleanValue.
     */
    fun getISetItemSelectorStyle(): String? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetItemSelectorStyle
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetItemSelectorStyle.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        // The label "value.string" is passed through to getStringValue unchanged; every String
        // getter in this class passes the same label.
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null
        else DaoHelpers.getStringValue(value, "value.string")
    }

    /**
     * Same String pattern for iSetColorItemSelectorSelectedItem.
     */
    fun getISetColorItemSelectorSelectedItem(): String? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetColorItemSelectorSelectedItem
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetColorItemSelectorSelectedItem.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null
        else DaoHelpers.getStringValue(value, "value.string")
    }

    /**
     * Int is the only setting whose stored value is read as a Long and then narrowed.
     */
    fun getISetItemSelectorColumns(): Int? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetItemSelectorColumns
        val realmValue = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetItemSelectorColumns.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        // A null type yields null here, so the narrowing below never runs on it.
        val value =
            if (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getLongValue(realmValue)
        // toInt keeps only the low 32 bits. For example, a stored 4294967299 (2^32 + 3) becomes 3,
        // and 2147483648 becomes -2147483648.
        return if (value != null) value.toInt() else null
    }

    /**
     * Same String pattern for iSetColorPartySelectorSelectedParty.
     */
    fun getISetColorPartySelectorSelectedParty(): String? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetColorPartySelectorSelectedParty
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetColorPartySelectorSelectedParty.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null
        else DaoHelpers.getStringValue(value, "value.string")
    }

    /**
     * Same String pattern for iSetColorPartySelectorSaleKotPending.
     */
    fun getISetColorPartySelectorSaleKotPending(): String? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetColorPartySelectorSaleKotPending
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetColorPartySelectorSaleKotPending.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null
        else DaoHelpers.getStringValue(value, "value.string")
    }

    /**
     * Same String pattern for iSetColorPartySelectorSaleHold.
     */
    fun getISetColorPartySelectorSaleHold(): String? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetColorPartySelectorSaleHold
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetColorPartySelectorSaleHold.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null
        else DaoHelpers.getStringValue(value, "value.string")
    }

    /**
     * iSetItemCategoryListWidth is kept as a String, so any conversion to a number happens in the
     * caller.
     */
    fun getISetItemCategoryListWidth(): String? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetItemCategoryListWidth
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetItemCategoryListWidth.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null
        else DaoHelpers.getStringValue(value, "value.string")
    }

    /**
     * Same Boolean pattern for iSetItemPriceHistoryStatus.
     */
    fun getISetItemPriceHistoryStatus(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetItemPriceHistoryStatus
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetItemPriceHistoryStatus.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
    }

    /**
     * Same Boolean pattern for iSetItemPriceVariationsStatus.
     */
    fun getISetItemPriceVariationsStatus(): Boolean? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetItemPriceVariationsStatus
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetItemPriceVariationsStatus.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else DaoHelpers.getBooleanValue(value)
    }

    /**
     * iSetItemFilterPriority is returned as a raw String with no parsing; an absent value gives
     * null.
     */
    fun getISetItemFilterPriority(): String? {
        val objectReference = getIo_realm_kotlin_objectReference() ?: return iSetItemFilterPriority
        val value = DaoHelpers.getPropertyValue(
            objectReference,
            Profile::iSetItemFilterPriority.name,
            RealmInterop,
            JvmMemAllocator,
            objectReference.objectPointer
        )
        return if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) null
        else DaoHelpers.getStringValue(value, "value.string")
    }
}
