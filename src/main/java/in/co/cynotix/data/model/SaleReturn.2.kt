/*
 * A Realm-persisted, Gson-mapped record of a sale return, holding the party, tax, discount,
 * refund, delivery and payment-out details along with sync bookkeeping fields. Its single method
 * returns the UUID of the linked sale. When only the numeric sale id is known, it resolves the
 * UUID through the DAO session and caches it on the object.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import `in`.co.cynotix.App
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class SaleReturn() : RealmObject, BaseModel {
    /**
     * Primary key, mapped to the JSON key "_id".
     */
    @SerializedName("_id")
    @Expose(serialize = true, deserialize = true)
    @PrimaryKey
    var id: String? = null

    @Expose(serialize = true, deserialize = true)
    var saleReturnId: Int? = null

    @SerializedName("date")
    @Expose(serialize = true, deserialize = true)
    var date: Long? = null

    @Expose(serialize = true, deserialize = true)
    var isReturned: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var linkedSaleId: Int? = null

    @Expose(serialize = true, deserialize = true)
    var linkedSaleUUID: String? = null

    @Expose(serialize = true, deserialize = true)
    var party: PartyLocal? = null

    @Expose(serialize = true, deserialize = true)
    var partyPreviousBalance: Double? = null

    @Expose(serialize = true, deserialize = true)
    var productsReturned: String? = null

    @Expose(serialize = true, deserialize = true)
    var discount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var discountAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var gst: Double? = null

    @Expose(serialize = true, deserialize = true)
    var gstAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var cess: Double? = null

    @Expose(serialize = true, deserialize = true)
    var cessAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var refundMethod: String? = null

    @Expose(serialize = true, deserialize = true)
    var refundAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var expression: String? = null

    @Expose(serialize = true, deserialize = true)
    var note: String? = null

    /**
     * Starts as an empty list rather than null, so callers can append without a null check.
     */
    @Expose(serialize = true, deserialize = true)
    var moneyOuts: RealmList<MoneyOutLocal> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    var deliveryProvience: String? = null

    @Expose(serialize = true, deserialize = true)
    var deliveryPrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    var deliveryAddress: DeliveryAddress? = null

    /**
     * Mapped to the JSON key "__v".
     */
    @SerializedName("__v")
    @Expose(serialize = true, deserialize = true)
    var __v: Int? = null

    @Expose(serialize = true, deserialize = true)
    override var createdBy: String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdByName: String? = null

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedBy: String? = null

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedByName: String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var deletedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var deviceSyncStartStamp: Long? = null

    /**
     * Starts at 0, and its Expose flags exclude it from JSON in both directions, so it stays
     * local.
     */
    @Expose(serialize = false, deserialize = false)
    override var deviceSyncEndStamp: Long? = 0

    @Ignore
    override var oldUUID: String? = null

    /**
     * These three local flags start as false and are marked for exclusion from JSON.
     */
    @Expose(serialize = false, deserialize = false)
    override var isDirty: Boolean? = false

    @Expose(serialize = false, deserialize = false)
    override var isSynced: Boolean? = false

    @Expose(serialize = false, deserialize = false)
    override var isLatest: Boolean? = false

    // Returns the linked sale's UUID, resolving it from the numeric sale id when not yet stored
    suspend fun getIdFromLinkingObject(): String {
        // Runs before any UUID check, whichever branch is taken.
        attachNewId()
        if (!linkedSaleUUID.isNullOrBlank()) {
            return linkedSaleUUID!!
        } else if (linkedSaleId != null && withContext(Dispatchers.IO) { App.ezoDaoSession.mainInstance.salePeekById(linkedSaleId!!) } != null) {
            // The !! throws if the returned sale has a null id.
            val id = withContext(Dispatchers.IO) { App.ezoDaoSession.mainInstance.salePeekById(linkedSaleId!!) }?.id!!
            linkedSaleUUID = id
            // This call runs on the caller's context, not inside the IO block.
            App.ezoDaoSession.mainInstance.saleSyncData(id)
            return id
        } else {
            // Returns an empty string when there is no stored UUID and either no numeric id or no
            // sale found for it.
            return ""
        }
    }
}
