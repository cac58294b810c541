/*
 * Defines a purchase bill that Realm stores as an object, with each field except the primary key
 * marked with Gson's @Expose and a Moshi adapter for reading it from JSON. The sync and audit
 * fields come from BaseModel, and the bill data adds party, line items, payments, transport and
 * amount totals. Parsing goes through one adapter shared by all instances, which fromJson uses to
 * build a new object.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class Purchase: RealmObject, BaseModel {
    /**
     * Uses nothing of the receiver: it builds and returns a separate Purchase from the shared
     * adapter. Moshi returns null for a JSON null and throws on malformed input, so callers must
     * handle both.
     */
    fun fromJson(string: String): Purchase? {
        return jsonAdapter.fromJson(string)
    }

    @PrimaryKey
    override var _localId: BsonObjectId = BsonObjectId()

    @Expose(deserialize = true, serialize = true)
    override var _localUUID: String? = null

    @Expose(deserialize = true, serialize = true)
    override var _serverIdRef: String? = null

    /**
     * All stamps are nullable, with null meaning not set, and this class enforces no ordering
     * between them.
     */
    @Expose(deserialize = true, serialize = true)
    override var createdStamp: Long? = null
    @Expose(deserialize = true, serialize = true)
    override var deletedStamp: Long? = null
    @Expose(deserialize = true, serialize = true)
    override var syncStamp: Long? = null
    @Expose(deserialize = true, serialize = true)
    override var deviceSyncStartStamp: Long? = null
    @Expose(deserialize = true, serialize = true)
    override var updatedStamp: Long? = null
    @Expose(deserialize = true, serialize = true)
    override var userUpdatedStamp: Long? = null
    @Expose(deserialize = true, serialize = true)
    override var userId: String? = null
    @Expose(deserialize = true, serialize = true)
    override var createdBy: String? = null
    @Expose(deserialize = true, serialize = true)
    override var createdByName: String? = null
    @Expose(deserialize = true, serialize = true)
    override var lastModifiedBy: String? = null
    @Expose(deserialize = true, serialize = true)
    override var lastModifiedByName: String? = null
    @Expose(deserialize = true, serialize = true)
    var profileId: String? = null

    @Expose(deserialize = true, serialize = true)
    var billNo: String? = null
    @Expose(deserialize = true, serialize = true)
    var billDateStamp: Long? = null
    @Expose(deserialize = true, serialize = true)
    var party: PartyLocal? = null
    /**
     * Both lists start empty rather than null, so callers can append items without a null check.
     */
    @Expose(deserialize = true, serialize = true)
    var billItems: RealmList<BillItem> = realmListOf()
    @Expose(deserialize = true, serialize = true)
    var moneyOuts: RealmList<MoneyOutLocal> = realmListOf()

    @Expose(deserialize = true, serialize = true)
    var transportDetail: TransportDetail? = null
    @Expose(deserialize = true, serialize = true)
    var deliveryProvience: String? = null
    @Expose(deserialize = true, serialize = true)
    var senderProvience: String? = null

    @Expose(deserialize = true, serialize = true)
    var note: String? = null

    /**
     * Discounts and totals are stored as given; nothing here computes them or checks them against
     * billItems, so callers must keep them consistent.
     */
    @Expose(deserialize = true, serialize = true)
    var cashDiscount: Double? = null
    @Expose(deserialize = true, serialize = true)
    var cashDiscountPercentage: Double? = null
    @Expose(deserialize = true, serialize = true)
    var additionalDiscount: Double? = null
    @Expose(deserialize = true, serialize = true)
    var discountAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    var gstAmount: Double? = null
    @Expose(deserialize = true, serialize = true)
    var cessAmount: Double? = null
    @Expose(deserialize = true, serialize = true)
    var subTotalAmount: Double? = null
    @Expose(deserialize = true, serialize = true)
    var totalAmount: Double? = null
    @Expose(deserialize = true, serialize = true)
    var totalSaving: Double? = null
    @Expose(deserialize = true, serialize = true)
    var amountPaid: Double? = null
    @Expose(deserialize = true, serialize = true)
    var roundOffValue: Double? = null
    /**
     * This is a plain string, not a Realm link, so Realm does not check that the referenced return
     * exists.
     */
    @Expose(deserialize = true, serialize = true)
    var linkedPurchaseReturnUUID: String? = null

    /**
     * Built once when the class loads and shared by all instances.
     */
    companion object {
        // Moshi adapter used by fromJson
        private val jsonAdapter: JsonAdapter<Purchase> = DaoHelpers.createAdapter(
            DaoHelpers.addKotlinAdapter(Moshi.Builder()), Purchase::class.java, "adapter(...)")
    }
}
