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
        this.lastModifiedBy = null
    }

    /**
     * A new BsonObjectId is generated for every instance, so each object gets its own local key.
     * getLocalId exposes it as a hex string.
     */
    @PrimaryKey
    private var _localId : BsonObjectId = BsonObjectId()

    @Expose(deserialize = true, serialize = true)
    private var _localUUID : String? = null

    @Expose(deserialize = true, serialize = true)
    private var _serverIdRef : String? = null

    override fun getLocalId() : String = _localId.toHexString()
    override fun getLocalUUID(): String? = _localUUID
    override fun setLocalUUID(uuid: String?) {
        _localUUID = uuid
    }
    override fun getServerIdRef(): String? = this._serverIdRef
    override fun setServerIdRef(serverIdRef: String?) {
        this._serverIdRef = serverIdRef
    }

    @Expose(deserialize = true, serialize = true)
    private var createdStamp: Long? = null
    /**
     * A missing creation stamp reads as 0 rather than null, unlike the other stamps.
     */
    override fun getCreatedAt(): Long = createdStamp ?: 0L
    override fun setCreatedAt(createdAt: Long?) {
        createdStamp = createdAt
    }

    @Expose(deserialize = true, serialize = true)
    private var deletedStamp: Long? = null
    override fun getDeletedAt(): Long? = deletedStamp
    override fun setDeletedAt(deletedAt: Long?) {
        deletedStamp = deletedAt
    }

    @Expose(deserialize = true, serialize = true)
    private var syncStamp: Long? = null
    override fun getSyncAt(): Long? = syncStamp
    override fun setSyncAt(syncAt: Long?) {
        syncStamp = syncAt
    }

    @Expose(deserialize = true, serialize = true)
    private var deviceSyncStartStamp: Long? = null
    override fun getDeviceSyncStartedAt(): Long? = deviceSyncStartStamp
    override fun setDeviceSyncStartedAt(deviceSyncStartedAt: Long?) {
        deviceSyncStartStamp = deviceSyncStartedAt
    }

    @Expose(deserialize = true, serialize = true)
    private var updatedStamp: Long? = null
    override fun getUpdatedAt(): Long? = updatedStamp
    override fun setUpdatedAt(updatedAt: Long?) {
        updatedStamp = updatedAt
    }

    @Expose(deserialize = true, serialize = true)
    private var userUpdatedStamp: Long? = null

    override fun getUserUpdatedAt(): Long? {
        return userUpdatedStamp
    }
    override fun setUserUpdatedAt(syncedAt: Long?) {
        userUpdatedStamp = syncedAt
    }


    @Expose(deserialize = true, serialize = true)
    private var userId: String? = null
    override fun getUserId(): String? = userId
    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    @Expose(deserialize = true, serialize = true)
    private var createdBy: String? = null
    override fun getCreatedBy(): String? = createdBy
    override fun setCreatedBy(createdBy: String?) {
        this.createdBy = createdBy
    }

    @Expose(deserialize = true, serialize = true)
    private var createdByName: String? = null
    override fun getCreatedByName(): String? = createdByName
    override fun setCreatedByName(createdByName: String?) {
        this.createdByName = createdByName
    }

    @Expose(deserialize = true, serialize = true)
    private var lastModifiedBy: String? = null
    override fun getLastModifiedBy(): String? {
        // toString on a String? returns the same text, and null stays null through the safe call.
        return lastModifiedBy?.toString()
    }

    override fun setLastModifiedBy(userId: String?) {
        this.lastModifiedBy = userId
    }

    @Expose(deserialize = true, serialize = true)
    private var lastModifiedByName: String? = null
    override fun getLastModifiedByName(): String? = lastModifiedByName
    override fun setLastModifiedByName(lastModifiedByName: String?) {
        this.lastModifiedByName = lastModifiedByName
    }

    @Ignore
    private var kotItems: RealmList<KotItem> = realmListOf()
    fun getKotItems(): RealmList<KotItem> {
        return kotItems
    }

    fun setKotItems(kotItems: RealmList<KotItem>) {
        this.kotItems = kotItems
    }

    @Expose(deserialize = true, serialize = true)
    private var profileId: String? = null
    fun getProfileId(): String? = profileId
    fun setProfileId(profileId: String?) {
        this.profileId = profileId
    }

    /**
     * Realm does not store the profile object, only profileId. It is still exposed for Gson, so it
     * travels in JSON but is lost after a Realm round trip.
     */
    @Ignore
    @Expose(deserialize = true, serialize = true)
    private var profile : Profile? = null
    fun getProfile(): Profile? = profile
    /**
     * There is no way to set the profile back to null through this setter.
     */
    fun setProfile(profile : Profile) {
        this.profile = profile
    }

    @Expose(deserialize = true, serialize = true)
    var billNo: String? = null

    @Expose(deserialize = true, serialize = true)
    private var previousBillNo: String? = null
    fun getPreviousBillNo(): String? = previousBillNo
    fun setPreviousBillNo(previousBillNo: String?) {
        this.previousBillNo = previousBillNo
    }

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
    private var dueDateStamp : Long? = null

    fun getDueDateStamp() : Long? = dueDateStamp
    fun setDueDateStamp(dueDateStamp: Long?) {
        this.dueDateStamp = dueDateStamp
    }

    @Expose(deserialize = true, serialize = true)
    var billingTerm : String? = null

    @Expose(deserialize = true, serialize = true)
    private var party : PartyLocal? = null
    fun getParty() : PartyLocal? {
        return party
    }
    fun setParty(party: PartyLocal?) {
        this.party = party
    }

    @Expose(deserialize = true, serialize = true)
    private var partySecondary : PartyLocal? = null
    fun getPartySecondary() : PartyLocal? {
        return partySecondary
    }
    fun setPartySecondary(partySecondary: PartyLocal?) {
        this.partySecondary = partySecondary
    }

    @Expose(deserialize = true, serialize = true)
    var billItems : RealmList<BillItem> = realmListOf()

    /**
     * A null item is ignored. The item is added straight to the current billItems list, so it
     * mutates whatever list was last assigned.
     */
    fun addBillItem(billItem: BillItem?) {
        val billItems = this.billItems
        billItem?.let { billItems.add(it) }
    }

    @Expose(deserialize = true, serialize = true)
    private var moneyIns : RealmList<MoneyInLocal> = realmListOf()
    fun getMoneyIns() : RealmList<MoneyInLocal> {
        return moneyIns
    }

    fun setMoneyIns(moneyIns: RealmList<MoneyInLocal>) {
        this.moneyIns = moneyIns
    }

    @Expose(deserialize = true, serialize = true)
    private var transportDetail: TransportDetail? = null
    fun getTransportDetail() : TransportDetail? {
        return transportDetail
    }
    fun setTransportDetail(transportDetail: TransportDetail) {
        this.transportDetail = transportDetail
    }

    @Expose(deserialize = true, serialize = true)
    private var deliveryProvience: String? = null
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
    private var senderProvience: String? = null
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
    private var note: String? = null
    /**
     * Transaction Detail -> Note detail
     */
    fun getTransactionNote(): String? {
        return note
    }

    fun setTransactionNote(note: String?) {
        this.note = note
    }

    @Expose(deserialize = true, serialize = true)
    var cashDiscount: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var cashDiscountPercentage: Double? = null
    fun getCashDiscountPercentage(): Double? {
        return this.cashDiscountPercentage
    }
    fun setCashDiscountPercentage(cashDiscountPercentage: Double?) {
        this.cashDiscountPercentage = cashDiscountPercentage
    }

    @Expose(deserialize = true, serialize = true)
    private var serviceChargeAmount: Double? = null
    fun getServiceChargeAmount() : Double? {
        return serviceChargeAmount
    }
    fun setServiceChargeAmount(serviceCharge: Double?) {
        this.serviceChargeAmount = serviceCharge
    }

    @Expose(deserialize = true, serialize = true)
    private var serviceChargePercentage: Double? = null
    fun getServiceChargePercentage() : Double? {
        return serviceChargePercentage
    }
    fun setServiceChargePercentage(serviceCharge: Double?) {
        this.serviceChargePercentage = serviceCharge
    }

    @Expose(deserialize = true, serialize = true)
    var additionalDiscount: Double? = null

    @Expose(deserialize = true, serialize = true)
    private var isPrintedKOT: Boolean? = null
    fun isPrintedKOT(): Boolean? {
        return isPrintedKOT
    }

    fun setIsPrintedKOT(printedKOT: Boolean?) {
        this.isPrintedKOT = printedKOT
    }

    @Expose(deserialize = true, serialize = true)
    var billingMode: String? = null
    /**
     * Cash mode only when the sale has no party and no money-in entries; having either one makes
     * it credit. The stored billingMode field is never read here, so the result comes only from
     * the arguments.
     */
    fun getBillingMode(cashMode: String, creditMode: String): String? {
        val party = getParty()
        val moneyIns = getMoneyIns()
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
    private var linkedSaleReturnUUID: String? = null
    fun getLinkedSaleReturnRef(): String? {
        return linkedSaleReturnUUID
    }

    fun setLinkedSaleReturnRef(ref: String?) {
        linkedSaleReturnUUID = ref
    }

    @Expose(deserialize = true, serialize = true)
    private var expression: String? = null
    fun getExpression(): String? {
        return expression
    }
    fun setExpression(expression: String?) {
        this.expression = expression
    }

    @Expose(deserialize = true, serialize = true)
    private var discountAmount: Double? = null

    fun getDiscountAmount(): Double? {
        return discountAmount
    }
    fun setDiscountAmount(amount: Double?) {
        this.discountAmount = amount
    }

    @Expose(deserialize = true, serialize = true)
    private var gstAmount: Double? = null

    fun getGstAmount(): Double? {
        return gstAmount
    }
    fun setGstAmount(gstAmount: Double?) {
        this.gstAmount = gstAmount
    }

    @Expose(deserialize = true, serialize = true)
    private var cessAmount: Double? = null

    fun getCessAmount(): Double? {
        return cessAmount
    }
    fun setCessAmount(cessAmount: Double?) {
        this.cessAmount = cessAmount
    }

    @Expose(deserialize = true, serialize = true)
    private var subTotalAmount: Double? = null

    fun getSubTotalAmount(): Double? {
        return subTotalAmount
    }
    fun setSubTotalAmount(subTotalAmount: Double?) {
        this.subTotalAmount = subTotalAmount
    }

    @Expose(deserialize = true, serialize = true)
    private var totalAmount: Double? = null

    fun getTotalAmount(): Double? {
        return totalAmount
    }
    fun setTotalAmount(totalAmount: Double?) {
        this.totalAmount = totalAmount
    }

    @Expose(deserialize = true, serialize = true)
    private var totalSaving: Double? = null

    fun getTotalSaving(): Double? {
        return totalSaving
    }
    fun setTotalSaving(totalSaving: Double?) {
        this.totalSaving = totalSaving
    }

    @Expose(deserialize = true, serialize = true)
    var amountReceived: Double? = null

    fun getDue(): Double? {
        val totalAmount = getTotalAmount()
        val amountReceived = this.amountReceived
        // When amountReceived is null the whole total counts as due. For example, total 500.0 with
        // received 200.0 gives 300.0, and total 500.0 with received null gives 500.0. A null total
        // always gives null.
        return if (totalAmount != null && amountReceived != null) totalAmount - amountReceived else totalAmount
    }

    @Expose(deserialize = true, serialize = true)
    private var roundOffValue: Double? = null

    fun getRoundOffValue(): Double? {
        return roundOffValue
    }
    fun setRoundOffValue(roundOffValue: Double?) {
        this.roundOffValue = roundOffValue
    }

    fun getPartyBalance(isForReceive: Boolean): Double? {
        val partyPreviousBalance = getPartyPreviousBalance()
        val partyCurrentBalance = getPartyCurrentBalance(isForReceive)
        // A null current balance falls back to the previous balance alone, and a null previous
        // balance always yields null. For example, previous 1000.0 with current -300.0 gives
        // 700.0.
        return if (partyPreviousBalance != null && partyCurrentBalance != null) partyPreviousBalance + partyCurrentBalance else partyPreviousBalance
    }

    @Expose(deserialize = true, serialize = true)
    private var partyPreviousBalance: Double? = null

    fun getPartyPreviousBalance(): Double? {
        return partyPreviousBalance
    }

    fun setPartyPreviousBalance(previousBalance: Double?) {
        this.partyPreviousBalance = previousBalance
    }

    fun getPartyCurrentBalance(isForReceive: Boolean): Double? {
        val total = getTotalAmount()
        val received = amountReceived
        // The sign flips the outstanding amount. For example, total 500.0 with received 200.0
        // gives -300.0 when isForReceive is true and 300.0 when it is false.
        val isRec = if (isForReceive) -1 else 1
        // If received is null the unsigned total is returned, so the isForReceive sign is not
        // applied in that case.
        return if (total != null && received != null) isRec * (total - received) else total
    }

    val isFullyPaid: Boolean
        get() {
            val subTotal = getSubTotalAmount()
            // Only true when the subtotal is set and the total equals it exactly. This is an exact
            // Double comparison, and amountReceived plays no part in it.
            return subTotal != null && getTotalAmount() == subTotal
        }
    val isKotPrinted: Boolean?
        get() = if (null == isPrintedKOT) {
            false
        } else isPrintedKOT()

    @Ignore
    private var kotStamp: Long? = null
    fun setKotStamp(stamp: Long?) {
        kotStamp = stamp
    }
    fun getKotStamp(): Long? {
        return kotStamp
    }

    @Ignore
    private var kotNo: String? = null
    fun getKotNo(): String? {
        return kotNo
    }
    fun setKotNo(kot: String?) {
        kotNo = kot
    }

    @Ignore
    private var estimateId: String? = null
    fun getEstimateId(): String? {
        return estimateId
    }

    fun setEstimateId(estimateId: String?) {
        this.estimateId = estimateId
    }

    companion object {

        /**
         * Copies only the profile and authorship fields into a fresh Sale with a new _localId.
         * Bill items, party, amounts and timestamps are left at their defaults. A null sale, or a
         * sale whose profile is null, throws at the !! below.
         */
        fun newInstance(sale: Sale?): Sale {
            val newSale = Sale()
            val profileId = sale?.getProfileId()
            val profile = sale?.getProfile()
            val createdBy = sale?.getCreatedBy()
            val createdByName = sale?.getCreatedByName()
            val lastModifiedBy = sale?.getLastModifiedBy()
            val lastModifiedByName = sale?.getLastModifiedByName()
            // getCreatedByProfileType and setCreatedByProfileType are not declared in this class,
            // so they come from BaseModel.
            val profileType = sale?.getCreatedByProfileType()
            newSale.setProfileId(profileId)
            // The profile setter takes a non-null Profile, hence the !!.
            newSale.setProfile(profile!!)
            newSale.setCreatedBy(createdBy)
            newSale.setCreatedByName(createdByName)
            newSale.setLastModifiedBy(lastModifiedBy)
            newSale.setLastModifiedByName(lastModifiedByName)
            newSale.setCreatedByProfileType(profileType)
            return newSale
        }
    }


}
