/*
 * Defines a sale bill that Realm persists and Gson can serialize through its @Expose fields, with
 * record stamps and user attribution coming from the BaseModel overrides. The bill fields hold the
 * party, the bill items, payments (moneyIns), discounts, charges, tax and totals. The due amount,
 * party balances, paid status and billing mode are not stored but computed on each call from
 * totalAmount, amountReceived, party and moneyIns. Fields marked @Ignore live only in memory and
 * are not written to Realm. The companion's newInstance starts a fresh bill that keeps only the
 * profile and user attribution of an existing one.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class Sale : RealmObject, BaseModel {
    // The default constructor needed by Realm
    constructor() {
        // lastModifiedBy already defaults to null, so a new Sale starts with every user
        // attribution field null and a newly generated _localId.
        this.lastModifiedBy = null
    }

    /**
     * A new BsonObjectId is generated for every instance, so each object gets its own local key.
     */
    @PrimaryKey
    override var _localId : BsonObjectId = BsonObjectId()

    @Expose(deserialize = true, serialize = true)
    override var _localUUID : String? = null

    @Expose(deserialize = true, serialize = true)
    override var _serverIdRef : String? = null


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

    @Ignore
    var kotItems: RealmList<KotItem> = realmListOf()


    @Expose(deserialize = true, serialize = true)
    var profileId: String? = null

    /**
     * Only profileId is persisted; this Profile object is not written to Realm, so it is null on
     * any Sale loaded back from the database until it is set again.
     */
    @Ignore
    @Expose(deserialize = true, serialize = true)
    var profile : Profile? = null

    @Expose(deserialize = true, serialize = true)
    var billNo: String? = null

    @Expose(deserialize = true, serialize = true)
    var previousBillNo: String? = null

    /**
     * This return bill completeion status in timestamp
     */
    @Expose(deserialize = true, serialize = true)
    var billCompleteStamp: Long? = null

    /**
     * Bill date as a timestamp
     */
    @Expose(deserialize = true, serialize = true)
    var billDateStamp : Long? = null

    @Expose(deserialize = true, serialize = true)
    var dueDateStamp : Long? = null


    @Expose(deserialize = true, serialize = true)
    var billingTerm : String? = null

    @Expose(deserialize = true, serialize = true)
    var party : PartyLocal? = null

    @Expose(deserialize = true, serialize = true)
    var partySecondary : PartyLocal? = null

    @Expose(deserialize = true, serialize = true)
    var billItems : RealmList<BillItem> = realmListOf()

    /**
     * A null item is silently skipped. If this Sale is managed by Realm, the add changes a managed
     * list and must therefore run inside a write transaction.
     */
    fun addBillItem(billItem: BillItem?) {
        val billItems = this.billItems
        billItem?.let { billItems.add(it) }
    }

    @Expose(deserialize = true, serialize = true)
    var moneyIns : RealmList<MoneyInLocal> = realmListOf()


    @Expose(deserialize = true, serialize = true)
    var transportDetail: TransportDetail? = null

    /**
     * This field is reachable both as a property and through the getTransaction/setTransaction
     * pair below, which read and write the same field. The sender province and note fields below
     * follow the same pattern.
     */
    @Expose(deserialize = true, serialize = true)
    var deliveryProvience: String? = null
    /**
     * Transaction Detail -> Delivery Provience
     */
    fun getTransactionDeliveryProvience(): String? {
        return deliveryProvience
    }

    fun setTransactionDeliveryProvience(deliveryProvience: String?) {
        this.deliveryProvience = deliveryProvience
    }

    @Expose(deserialize = true, serialize = true)
    var senderProvience: String? = null
    /**
     * Transaction Detail -> Sender Provience
     */
    fun getTransactionSenderProvience(): String? {
        return senderProvience
    }

    fun setTransactionSenderProvience(senderProvience: String?) {
        this.senderProvience = senderProvience
    }

    @Expose(deserialize = true, serialize = true)
    var note: String? = null
    /**
     * Transaction Detail -> Note detail
     */
    fun getTransactionNote(): String? {
        return note
    }

    fun setTransactionNote(note: String?) {
        this.note = note
    }

    /**
     * Discount, service charge and tax fields are stored exactly as given. No method in this class
     * derives totalAmount from them, so callers must keep them consistent with the totals.
     */
    @Expose(deserialize = true, serialize = true)
    var cashDiscount: Double? = null

    @Expose(deserialize = true, serialize = true)
    var cashDiscountPercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    var serviceChargeAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    var serviceChargePercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    var additionalDiscount: Double? = null

    @Expose(deserialize = true, serialize = true)
    var isPrintedKOT: Boolean? = null


    @Expose(deserialize = true, serialize = true)
    var billingMode: String? = null
    /**
     * The stored billingMode field is not consulted here. The result is cashMode only when there
     * is no party and no money-in entries, and creditMode otherwise. For example, party null with
     * empty moneyIns gives cashMode, while any party or any payment entry gives creditMode.
     */
    fun getBillingMode(cashMode: String, creditMode: String): String? {
        val party = party
        val moneyIns = moneyIns
        return if (party == null && moneyIns.isEmpty()) {
            cashMode
        } else {
            creditMode
        }
    }

    /**
     * Unique reference for SaleReturn transaction type
     */
    @Expose(deserialize = true, serialize = true)
    var linkedSaleReturnUUID: String? = null
    /**
     * This getter and the setter below are aliases that read and write linkedSaleReturnUUID.
     */
    fun getLinkedSaleReturnRef(): String? {
        return linkedSaleReturnUUID
    }

    fun setLinkedSaleReturnRef(ref: String?) {
        linkedSaleReturnUUID = ref
    }

    @Expose(deserialize = true, serialize = true)
    var expression: String? = null

    @Expose(deserialize = true, serialize = true)
    var discountAmount: Double? = null


    @Expose(deserialize = true, serialize = true)
    var gstAmount: Double? = null


    @Expose(deserialize = true, serialize = true)
    var cessAmount: Double? = null


    @Expose(deserialize = true, serialize = true)
    var subTotalAmount: Double? = null


    /**
     * totalAmount feeds getDue, getPartyCurrentBalance and isFullyPaid, so a null total makes all
     * three report no amount or not paid.
     */
    @Expose(deserialize = true, serialize = true)
    var totalAmount: Double? = null


    @Expose(deserialize = true, serialize = true)
    var totalSaving: Double? = null


    @Expose(deserialize = true, serialize = true)
    var amountReceived: Double? = null

    /**
     * Returns total minus received, or the bare total when received is null. For example, 500 and
     * 200 give 300, 500 and null give 500, and a null total gives null.
     */
    fun getDue(): Double? {
        val totalAmount = totalAmount
        val amountReceived = this.amountReceived
        return if (totalAmount != null && amountReceived != null) totalAmount - amountReceived else totalAmount
    }

    @Expose(deserialize = true, serialize = true)
    var roundOffValue: Double? = null


    /**
     * Adds the signed current balance to the previous balance, and returns the previous balance
     * alone when either value is null. For example, previous 1000, total 500, received 200 with
     * isForReceive true gives a current balance of -300 and a result of 700.
     */
    fun getPartyBalance(isForReceive: Boolean): Double? {
        val partyPreviousBalance = partyPreviousBalance
        val partyCurrentBalance = getPartyCurrentBalance(isForReceive)
        return if (partyPreviousBalance != null && partyCurrentBalance != null) partyPreviousBalance + partyCurrentBalance else partyPreviousBalance
    }

    @Expose(deserialize = true, serialize = true)
    var partyPreviousBalance: Double? = null



    /**
     * isForReceive flips the sign. For example, total 300 and received 100 give 200 when
     * isForReceive is false and -200 when it is true. A null total yields null.
     */
    fun getPartyCurrentBalance(isForReceive: Boolean): Double? {
        val total = totalAmount
        val received = amountReceived
        val isRec = if (isForReceive) -1 else 1
        // If received is null it counts as zero, so the signed total is returned in that case.
        return if (total != null) isRec * (total - (received ?: 0.0)) else total
    }

    val isFullyPaid: Boolean
        get() {
            val received = amountReceived
            // Only true when the received amount is set and the total equals it exactly. This is
            // an exact Double comparison.
            return received != null && totalAmount == received
        }
    /**
     * Maps a null isPrintedKOT to false, so this getter never returns null even though its type is
     * nullable.
     */
    val isKotPrinted: Boolean?
        get() = if (null == isPrintedKOT) {
            false
        } else isPrintedKOT

    @Ignore
    var kotStamp: Long? = null

    @Ignore
    var kotNo: String? = null

    @Ignore
    var estimateId: String? = null


    companion object {

        /**
         * Only profileId, profile and the four attribution fields are copied. Items, payments,
         * party and totals start empty, and the copy gets its own _localId. The profile!! throws a
         * NullPointerException when sale or its profile is null.
         */
        fun newInstance(sale: Sale?): Sale {
            val newSale = Sale()
            val profileId = sale?.profileId
            val profile = sale?.profile
            val createdBy = sale?.createdBy
            val createdByName = sale?.createdByName
            val lastModifiedBy = sale?.lastModifiedBy
            val lastModifiedByName = sale?.lastModifiedByName
            newSale.profileId = profileId
            newSale.profile = profile!!
            newSale.createdBy = createdBy
            newSale.createdByName = createdByName
            newSale.lastModifiedBy = lastModifiedBy
            newSale.lastModifiedByName = lastModifiedByName
            return newSale
        }
    }


}
