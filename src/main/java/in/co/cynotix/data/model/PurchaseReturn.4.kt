/*
 * A Realm-stored purchase return that records its bill number and dates, the linked purchase's
 * bill number and stamps, the party, bill items, money-in entries, transport detail, discounts,
 * taxes and totals, along with the sync and audit fields from BaseModel. The secondary constructor
 * starts from defaults and then calls copyFrom, which copies scalar fields directly and passes
 * each nested object through its copyTo. The clear method puts every field except _localId back to
 * its declared default, so a single instance can be refilled.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The empty primary constructor lets Realm create instances itself, and the copying constructor
 * builds on it.
 */
class PurchaseReturn(): RealmObject, BaseModel {

    @Expose
    override var _localUUID: String? = null

    @Expose
    override var _serverIdRef: String? = null

    /**
     * A fresh BsonObjectId is generated for every instance, and neither copyFrom nor clear touches
     * it, so a copy always gets its own primary key.
     */
    @PrimaryKey
    override var _localId: BsonObjectId = BsonObjectId()

    var createdStamp: Int? = null

    var deletedStamp: Int? = 0

    var syncStamp: Int? = null

    /**
     * This is the only stamp that defaults to -1, and clear restores that same value.
     */
    override var deviceSyncStartStamp: Int? = -1

    override var updatedStamp: Int? = 0

    override var userUpdatedStamp: Int? = 0

    override var userId: String? = null

    override var createdBy: String? = null

    override var createdByName: String? = null

    override var lastModifiedBy: String? = null

    override var lastModifiedByName: String? = null

    override var profileId: String? = null

    var billNo: String? = null

    var billDateStamp: Int? = null

    var purchaseCreatedStamp: Int? = null

    var purchaseBillDateStamp: Int? = null

    var purchaseBillNo: String? = null

    var party: PartyLocal? = null

    var billItems: RealmList<BillItem> = realmListOf()

    var moneyIns: RealmList<MoneyInLocal> = realmListOf()

    var transportDetail: TransportDetail? = null

    var deliveryProvience: String? = null

    var senderProvience: String? = null

    var note: String? = null

    var cashDiscount: Double? = 0.0

    var cashDiscountPercentage: Double? = 0.0

    var additionalDiscount: Double? = 0.0

    var discountAmount: Double? = 0.0

    var gstAmount: Double? = 0.0

    var cessAmount: Double? = 0.0

    var subTotalAmount: Double? = 0.0

    var totalAmount: Double? = 0.0

    var totalSaving: Double? = 0.0

    var amountReceived: Double? = 0.0

    var roundOffValue: Double? = 0.0

    var linkedPurchaseUUID: String? = null

    /**
     * A null source leaves the new object with its declared defaults, because copyFrom returns
     * early.
     */
    constructor(purchaseReturn: PurchaseReturn?): this() {
        copyFrom(purchaseReturn)
    }

    /**
     * Copies every field except _localId. The two lists are appended to, not replaced, so this
     * should be called on an empty or cleared instance.
     */
    fun copyFrom(purchaseReturn: PurchaseReturn?) {
        purchaseReturn ?: return
        this._localUUID = purchaseReturn._localUUID
        this._serverIdRef = purchaseReturn._serverIdRef
        this.createdStamp = purchaseReturn.createdStamp
        this.deletedStamp = purchaseReturn.deletedStamp
        this.syncStamp = purchaseReturn.syncStamp
        this.deviceSyncStartStamp = purchaseReturn.deviceSyncStartStamp
        this.updatedStamp = purchaseReturn.updatedStamp
        this.userUpdatedStamp = purchaseReturn.userUpdatedStamp
        this.userId = purchaseReturn.userId
        this.createdBy = purchaseReturn.createdBy
        this.createdByName = purchaseReturn.createdByName
        this.lastModifiedBy = purchaseReturn.lastModifiedBy
        this.lastModifiedByName = purchaseReturn.lastModifiedByName
        this.profileId = purchaseReturn.profileId
        this.billNo = purchaseReturn.billNo
        this.billDateStamp = purchaseReturn.billDateStamp
        this.purchaseCreatedStamp = purchaseReturn.purchaseCreatedStamp
        this.purchaseBillDateStamp = purchaseReturn.purchaseBillDateStamp
        this.purchaseBillNo = purchaseReturn.purchaseBillNo
        // A null party or transport detail stays null because of the safe call; otherwise the
        // field is set to the result of copyTo, not to the source object itself.
        this.party = purchaseReturn.party?.copyTo()
        // The map step builds a new list of copyTo results, and addAll then appends it. For
        // example, if this list already holds 2 items and the source has 3, the result has 5.
        this.billItems.addAll(purchaseReturn.billItems.map {
            it.copyTo()
        } as MutableList<BillItem>)
        this.moneyIns.addAll(purchaseReturn.moneyIns.map {
            it.copyTo()
        } as MutableList<MoneyInLocal>)
        this.transportDetail = purchaseReturn.transportDetail?.copyTo()
        this.deliveryProvience = purchaseReturn.deliveryProvience
        this.senderProvience = purchaseReturn.senderProvience
        this.note = purchaseReturn.note
        this.cashDiscount = purchaseReturn.cashDiscount
        this.cashDiscountPercentage = purchaseReturn.cashDiscountPercentage
        this.additionalDiscount = purchaseReturn.additionalDiscount
        this.discountAmount = purchaseReturn.discountAmount
        this.gstAmount = purchaseReturn.gstAmount
        this.cessAmount = purchaseReturn.cessAmount
        this.subTotalAmount = purchaseReturn.subTotalAmount
        this.totalAmount = purchaseReturn.totalAmount
        this.totalSaving = purchaseReturn.totalSaving
        this.amountReceived = purchaseReturn.amountReceived
        this.roundOffValue = purchaseReturn.roundOffValue
        this.linkedPurchaseUUID = purchaseReturn.linkedPurchaseUUID
    }

    /**
     * Restores each field to the value it is given at declaration, such as null, 0, 0.0, or -1 for
     * deviceSyncStartStamp. The primary key is left as it is.
     */
    fun clear(){
        this._localUUID = null
        this._serverIdRef = null
        this.createdStamp = null
        this.deletedStamp = 0
        this.syncStamp = null
        this.deviceSyncStartStamp = -1
        this.updatedStamp = 0
        this.userUpdatedStamp = 0
        this.userId = null
        this.createdBy = null
        this.createdByName = null
        this.lastModifiedBy = null
        this.lastModifiedByName = null
        this.profileId = null
        this.billNo = null
        this.billDateStamp = null
        this.purchaseCreatedStamp = null
        this.purchaseBillDateStamp = null
        this.purchaseBillNo = null
        this.party = null
        // The Realm lists are emptied in place rather than replaced, so the list objects
        // themselves are kept.
        this.billItems.clear()
        this.moneyIns.clear()
        this.transportDetail = null
        this.deliveryProvience = null
        this.senderProvience = null
        this.note = null
        this.cashDiscount = 0.0
        this.cashDiscountPercentage = 0.0
        this.additionalDiscount = 0.0
        this.discountAmount = 0.0
        this.gstAmount = 0.0
        this.cessAmount = 0.0
        this.subTotalAmount = 0.0
        this.totalAmount = 0.0
        this.totalSaving = 0.0
        this.amountReceived = 0.0
        this.roundOffValue = 0.0
        this.linkedPurchaseUUID = null
    }
}
