/*
 * Realm-stored record of a purchase return, also mapped to and from JSON through Gson's Expose
 * annotations. It carries the sync and audit metadata required by BaseModel, the return's own bill
 * number and dates, references back to a purchase, an embedded party, item and payment lists, and
 * money totals. Fields marked Ignore live only in memory and are never written to the Realm
 * database.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class PurchaseReturn : RealmObject, BaseModel {
    /**
     * A new BsonObjectId is created for every instance, so each new object gets its own local key.
     * It has no Expose annotation, so a Gson instance that filters on Expose leaves it out.
     */
    @PrimaryKey
    override var _localId: BsonObjectId = BsonObjectId()

    @Expose(serialize = true, deserialize = true)
    override var _localUUID: String? = null

    @Expose(serialize = true, deserialize = true)
    override var _serverIdRef: String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var deletedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var syncStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var deviceSyncStartStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var updatedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var userUpdatedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var userId: String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdBy: String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdByName: String? = null

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedBy: String? = null

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedByName: String? = null

    @Expose(serialize = true, deserialize = true)
    var profileId: String? = null

    @Expose(serialize = true, deserialize = true)
    var billNo: String? = null

    @Expose(serialize = true, deserialize = true)
    var billDateStamp: Long? = null

    /**
     * These purchase fields hold plain copied values, not a Realm link, so they keep their values
     * even if other objects change.
     */
    @Expose(serialize = true, deserialize = true)
    var purchaseCreatedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var purchaseBillDateStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var purchaseBillNo: String? = null

    /**
     * The party is a single nullable object reference.
     */
    @Expose(serialize = true, deserialize = true)
    var party: PartyLocal? = null

    /**
     * The item and payment lists start empty rather than null, so callers can iterate them without
     * null checks.
     */
    @Expose(serialize = true, deserialize = true)
    var billItems: RealmList<BillItem> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    var moneyIns: RealmList<MoneyInLocal> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    var transportDetail: TransportDetail? = null

    @Expose(serialize = true, deserialize = true)
    var deliveryProvience: String? = null

    @Expose(serialize = true, deserialize = true)
    var senderProvience: String? = null

    @Expose(serialize = true, deserialize = true)
    var note: String? = null

    /**
     * Every amount is a nullable Double, so null (not set) is different from 0.0 and readers must
     * handle both.
     */
    @Expose(serialize = true, deserialize = true)
    var cashDiscount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var cashDiscountPercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    var additionalDiscount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var discountAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var gstAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var cessAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var subTotalAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var totalAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var totalSaving: Double? = null

    @Expose(serialize = true, deserialize = true)
    var amountReceived: Double? = null

    @Expose(serialize = true, deserialize = true)
    var roundOffValue: Double? = null

    @Expose(serialize = true, deserialize = true)
    var linkedPurchaseUUID: String? = null

    // Not persisted in Realm
    @Ignore
    @Expose(serialize = true, deserialize = true)
    var profile: Profile? = null

    /**
     * These fields have neither storage nor Expose, so they hold values only for the lifetime of
     * this in-memory instance.
     */
    @Ignore
    var estimateId: String? = null

    @Ignore
    var kotNo: String? = null

    @Ignore
    var kotStamp: Long? = null

    /**
     * The ignored list is a plain in-memory list, so its items are not present when the object is
     * read back from Realm.
     */
    @Ignore
    var kotItems: RealmList<KotItem> = realmListOf()
}
