/*
 * Defines the Realm-stored, Gson-serialisable record for an estimate: identity and sync stamps
 * from BaseModel, the party, item list and transport detail, the amount fields, and a few helpers.
 * The helpers read billNo and billItems. clearBillUnwantedNetwrokParams resets identity and
 * ownership fields and passes the same reset on to party.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Open class that is both a RealmObject and a BaseModel, so one instance serves as the stored row
 * and as the sync payload.
 */
open class Estimate : RealmObject, BaseModel {
    @PrimaryKey
    override var _localId: BsonObjectId = BsonObjectId()

    @Expose(serialize = true, deserialize = true)
    override var _localUUID: String? = null

    @Expose(serialize = true, deserialize = true)
    override var _serverIdRef: String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdStamp : Long? = null

    @Expose(serialize = true, deserialize = true)
    override var deletedStamp : Long? = null

    @Expose(serialize = true, deserialize = true)
    override var syncStamp : Long? = null

    @Expose(serialize = true, deserialize = true)
    override var deviceSyncStartStamp : Long? = null

    @Expose(serialize = true, deserialize = true)
    override var updatedStamp : Long? = null

    @Expose(serialize = true, deserialize = true)
    override var userUpdatedStamp : Long? = null

    @Expose(serialize = true, deserialize = true)
    override var userId : String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdBy : String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdByName : String? = null

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedBy : String? = null

    @Expose(serialize = true, deserialize = true)
    override var lastModifiedByName : String? = null

    @Expose(serialize = true, deserialize = true)
    var profileId : String? = null

    @Expose(serialize = true, deserialize = true)
    var billNo :String? = null

    @Expose(serialize = true, deserialize = true)
    var billConvertedStamp :Long? = null

    @Expose(serialize = true, deserialize = true)
    var billDateStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var dueDateStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var billingTerm :String? = null

    @Expose(serialize = true, deserialize = true)
    var party : PartyLocal? = null

    @Expose(serialize = true, deserialize = true)
    var partySecondary : PartyLocal? = null

    /**
     * Defaults to an empty list rather than null, so getTotalItemsCount returns 0 and never throws
     * on a fresh Estimate.
     */
    @Expose(serialize = true, deserialize = true)
    var billItems : RealmList<BillItem> = realmListOf()

    @Expose(serialize = true, deserialize = true)
    var transportDetail: TransportDetail? = null

    @Expose(serialize = true, deserialize = true)
    var deliveryProvience :String? = null

    @Expose(serialize = true, deserialize = true)
    var senderProvience : String? = null

    @Expose(serialize = true, deserialize = true)
    var note : String? = null

    @Expose(serialize = true, deserialize = true)
    var cashDiscount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var cashDiscountPercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    var serviceChargeAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var serviceChargePercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    var additionalDiscount : Double? = null

    @Expose(serialize = true, deserialize = true)
    var discountAmount : Double? = null

    @Expose(serialize = true, deserialize = true)
    var gstAmount : Double? = null

    @Expose(serialize = true, deserialize = true)
    var cessAmount : Double? = null

    @Expose(serialize = true, deserialize = true)
    var subTotalAmount : Double? = null

    @Expose(serialize = true, deserialize = true)
    var totalAmount : Double? = null

    @Expose(serialize = true, deserialize = true)
    var totalSaving : Double? = null

    @Expose(serialize = true, deserialize = true)
    var roundOffValue : Double? = null


    // Bill numbers are split on '-' into series and number.
    fun getVoucherSeries(): String {
        // billNo!! throws if billNo is null. For "EST-42" this returns "EST". With no '-', the
        // whole string comes back.
        return billNo!!.split('-')[0]
    }

    fun getVoucherNumber(): String {
        // Index 1 throws when billNo has no '-'. For "A-B-3" it returns "B", not "B-3", because
        // only the second piece is taken.
        return billNo!!.split('-')[1]
    }

    /**
     * Counts list entries, not quantities. Three lines of 5 units each still give 3.
     */
    fun getTotalItemsCount(): Int {
        return billItems.size
    }

    fun clearBillUnwantedNetwrokParams(){
        // A new key lets the object be stored as a separate Realm row instead of overwriting the
        // one it came from.
        _localId = BsonObjectId()
        createdStamp = null
        syncStamp = null
        deviceSyncStartStamp = null
        updatedStamp = null
        userId = null
        createdBy = null
        lastModifiedBy = null
        createdBy = null
        lastModifiedByName = null
        // _localUUID, _serverIdRef, deletedStamp, userUpdatedStamp, partySecondary and every bill
        // and amount field are left as they were.
        profileId = null
        // Safe call: if party is null, nothing more happens. partySecondary is not reset here.
        party?.clearUnwantedNetworkParams()
    }

}
