/*
 * Defines the sale return record that is stored in Realm and also read and written as JSON through
 * Gson's Expose annotations. Identity, sync-stamp and author fields come from BaseModel, and the
 * rest describe the return: its link to the original sale, the parties, line items, outgoing
 * payments, transport details and stored totals. The class holds no logic. Every value is set by
 * callers and kept as given.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Every property has a default of null or an empty list, so the class can be built with no
 * arguments, as Realm needs.
 */
open class SaleReturn : RealmObject, BaseModel {
    /**
     * A fresh BsonObjectId is made for each new instance, so every object starts with its own key.
     * The UUID and server reference below are separate nullable strings.
     */
    @PrimaryKey
    override var _localId: BsonObjectId = BsonObjectId()

    /**
     * local UUID
     * */
    @Expose(deserialize = true, serialize = true)
    override var _localUUID: String? = null

    /**
     * server Id
     * */
    @Expose(deserialize = true, serialize = true)
    override var _serverIdRef: String? = null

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

    // Not part of the realm schema; only carried in memory and in JSON
    @Ignore
    @Expose(deserialize = true, serialize = true)
    var profile: Profile? = null

    @Expose(deserialize = true, serialize = true)
    var billNo: String? = null

    /**
     * The saleCreatedStamp, saleBillDateStamp, saleBillNo and linkedSaleUUID fields copy details
     * of the returned sale. The sale itself is identified only by the linkedSaleUUID string, not
     * by a Realm link.
     */
    @Expose(deserialize = true, serialize = true)
    var saleCreatedStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    var saleBillDateStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    var saleBillNo: String? = null

    @Expose(deserialize = true, serialize = true)
    var linkedSaleUUID: String? = null

    @Expose(deserialize = true, serialize = true)
    var previousBillNo: String? = null

    @Expose(deserialize = true, serialize = true)
    var billCompleteStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    var billDateStamp: Long? = null

    /**
     * party and partySecondary share the PartyLocal type. Nothing here requires either one to be
     * set.
     */
    @Expose(deserialize = true, serialize = true)
    var party: PartyLocal? = null

    @Expose(deserialize = true, serialize = true)
    var partySecondary: PartyLocal? = null

    /**
     * billItems and moneyOuts start empty rather than null, so callers can add to them or loop
     * over them without a null check.
     */
    @Expose(deserialize = true, serialize = true)
    var billItems: RealmList<BillItem> = realmListOf()

    @Expose(deserialize = true, serialize = true)
    var moneyOuts: RealmList<MoneyOutLocal> = realmListOf()

    @Expose(deserialize = true, serialize = true)
    var transportDetail: TransportDetail? = null

    /**
     * Field names are used as written for the Realm schema and for the JSON keys. Renaming
     * deliveryProvience or senderProvience changes both.
     */
    @Expose(deserialize = true, serialize = true)
    var deliveryProvience: String? = null

    @Expose(deserialize = true, serialize = true)
    var senderProvience: String? = null

    @Expose(deserialize = true, serialize = true)
    var note: String? = null

    /**
     * Bill cash discount amount
     * */
    @Expose(deserialize = true, serialize = true)
    var cashDiscount: Double? = null

    /**
     * cashDiscount and cashDiscountPercentage are stored side by side. The class does not keep one
     * consistent with the other.
     */
    @Expose(deserialize = true, serialize = true)
    var cashDiscountPercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    var serviceChargeAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    var serviceChargePercentage: Double? = null

    /**
     * Bill additional discount amount
     * */
    @Expose(deserialize = true, serialize = true)
    var additionalDiscount: Double? = null

    @Expose(deserialize = true, serialize = true)
    var billingMode: String? = null

    @Expose(deserialize = true, serialize = true)
    var discountAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    var gstAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    var cessAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    var subTotalAmount: Double? = null

    /**
     * totalAmount and the other amounts are stored figures. Nothing in this class computes them
     * from billItems or checks them against it.
     */
    @Expose(deserialize = true, serialize = true)
    var totalAmount: Double? = null

    @Expose(deserialize = true, serialize = true)
    var totalSaving: Double? = null

    @Expose(deserialize = true, serialize = true)
    var amountPaid: Double? = null

    @Expose(deserialize = true, serialize = true)
    var roundOffValue: Double? = null

    @Expose(deserialize = true, serialize = true)
    var partyPreviousBalance: Double? = null

    /**
     * expression is a free string kept and serialized as is.
     */
    @Expose(deserialize = true, serialize = true)
    var expression: String? = null
}
