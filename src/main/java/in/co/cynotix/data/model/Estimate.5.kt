/*
 * Defines an estimate record that is kept in the local Realm database and exchanged as JSON
 * through Gson. The companion object holds string keys that mirror the property names one for one,
 * so code can name fields without writing literal strings. Properties marked with @Expose take
 * part in JSON when Gson is built to require that annotation, while the primary key and the item
 * list carry no such mark. The class has no methods: callers set its fields directly, and the
 * overridden members are the ones BaseModel asks for.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Realm needs a no-argument constructor, so every property has a default value, and each new
 * instance starts with a freshly generated local id and an empty item list.
 */
class Estimate : RealmObject, BaseModel {

    // <editor-fold desc="Web Keys" defaultstate="collapsed">
    companion object{

        /**
         * This key matches the class name, which Realm uses as the name of this type's table by
         * default.
         */
        const val Estimate                  = "Estimate"

        /**
         * Apart from this first key, each value must keep exactly the spelling and case of the
         * property it names, so renaming a property needs the same change here.
         */
        const val _ID                       = "_id"
        const val _LOCALID                  = "_localId"
        const val _LOCALUUID                = "_localUUID"
        const val _SERVERID_REF                = "_serverIdRef"
        const val CREATEDSTAMP              = "createdStamp"
        const val DELETEDSTAMP              = "deletedStamp"
        const val SYNCSTAMP                 = "syncStamp"
        const val DEVICESYNCSTARTSTAMP      = "deviceSyncStartStamp"
        const val UPDATEDSTAMP              = "updatedStamp"
        const val USERUPDATEDSTAMP          = "userUpdatedStamp"
        const val USERID                    = "userId"
        const val CREATEDBY                 = "createdBy"
        const val CREATEDBYNAME             = "createdByName"
        const val LASTMODIFIEDBY            = "lastModifiedBy"
        const val LASTMODIFIEDBYNAME        = "lastModifiedByName"

        const val PROFILEID                 = "profileId"

        const val BILLNO                    = "billNo"
        const val BILLCONVERTEDSTAMP        = "billConvertedStamp"
        const val BILLDATESTAMP             = "billDateStamp"
        const val DUEDATESTAMP              = "dueDateStamp"
        const val BILLINGTERM               = "billingTerm"
        const val PARTY                     = "party"
        const val PARTYSECONDARY            = "partySecondary"
        const val BILLITEMS                 = "billItems"
        const val TRANSPORTDETAIL           = "transportDetail"
        /**
         * The key keeps this spelling because it must match the property below it, and both must
         * change together.
         */
        const val DELIVERYPROVIENCE         = "deliveryProvience"
        const val SENDERPROVIENCE           = "senderProvience"
        const val NOTE                      = "note"

        const val CASHDISCOUNT              = "cashDiscount"
        const val CASHDISCOUNTPERCENTAGE    = "cashDiscountPercentage"
        const val SERVICECHARGEAMOUNT       = "serviceChargeAmount"
        const val SERVICECHARGEPERCENTAGE   = "serviceChargePercentage"
        const val ADDITIONALDISCOUNT        = "additionalDiscount"
        const val DISCOUNTAMOUNT            = "discountAmount"
        const val GSTAMOUNT                 = "gstAmount"
        const val CESSAMOUNT                = "cessAmount"
        const val SUBTOTALAMOUNT            = "subTotalAmount"
        const val TOTALAMOUNT               = "totalAmount"
        const val TOTALSAVING               = "totalSaving"
        const val ROUNDOFFVALUE             = "roundOffValue"
    }
    // </editor-fold>

    // <editor-fold desc="Local Keys" defaultstate="collapsed">
    @PrimaryKey override var _localId: BsonObjectId = BsonObjectId()
    @Expose(serialize = true, deserialize = true) override var _localUUID: String? = null
    @Expose(serialize = true, deserialize = true) override var _serverIdRef: String? = null
    /**
     * All stamps are Long?, so null means not set; 0 is a real value distinct from absent.
     */
    @Expose(serialize = true, deserialize = true) override var createdStamp: Long? = null
    @Expose(serialize = true, deserialize = true) override var deletedStamp: Long? = null
    @Expose(serialize = true, deserialize = true) override var syncStamp : Long? = null
    @Expose(serialize = true, deserialize = true) override var deviceSyncStartStamp : Long? = null
    @Expose(serialize = true, deserialize = true) override var updatedStamp: Long? = null
    @Expose(serialize = true, deserialize = true) override var userUpdatedStamp: Long? = null
    @Expose(serialize = true, deserialize = true) override var userId : String? = null
    @Expose(serialize = true, deserialize = true) override var createdBy : String? = null
    @Expose(serialize = true, deserialize = true) override var createdByName: String? = null
    @Expose(serialize = true, deserialize = true) override var lastModifiedBy : String? = null
    @Expose(serialize = true, deserialize = true) override var lastModifiedByName: String? = null

    /**
     * This is the only string field that starts as "" rather than null, so it stays non-null until
     * someone sets it to null.
     */
    @Expose(serialize = true, deserialize = true) var profileId: String? = ""

    @Expose(serialize = true, deserialize = true) var billNo: String? = null
    @Expose(serialize = true, deserialize = true) var billConvertedStamp: Long? = null
    @Expose(serialize = true, deserialize = true) var billDateStamp: Long? = null
    @Expose(serialize = true, deserialize = true) var dueDateStamp: Long? = null
    @Expose(serialize = true, deserialize = true) var billingTerm: String? = null

    /**
     * Gson writes these nested objects as JSON objects, and a null here means no party is
     * attached.
     */
    @Expose(serialize = true, deserialize = true) var party: PartyLocal? = null
    @Expose(serialize = true, deserialize = true) var partySecondary: PartyLocal? = null
    private var billItems: RealmList<BillItem> = realmListOf()
    @Expose(serialize = true, deserialize = true) var transportDetail: TransportDetail? = null
    @Expose(serialize = true, deserialize = true) var deliveryProvience: String? = null
    @Expose(serialize = true, deserialize = true) var senderProvience: String? = null
    @Expose(serialize = true, deserialize = true) var note: String? = null

    /**
     * The money fields are nullable Doubles, so null means the figure was never set while 0.0 is a
     * real amount. Because they are binary floating point, 0.1 + 0.2 gives 0.30000000000000004, so
     * compare totals with a tolerance rather than with ==.
     */
    @Expose(serialize = true, deserialize = true) var cashDiscount: Double? = null
    @Expose(serialize = true, deserialize = true) var cashDiscountPercentage: Double? = null
    @Expose(serialize = true, deserialize = true) var serviceChargeAmount: Double? = null
    @Expose(serialize = true, deserialize = true) var serviceChargePercentage: Double? = null
    @Expose(serialize = true, deserialize = true) var additionalDiscount: Double? = null
    @Expose(serialize = true, deserialize = true) var discountAmount: Double? = null
    @Expose(serialize = true, deserialize = true) var gstAmount: Double? = null
    @Expose(serialize = true, deserialize = true) var cessAmount: Double? = null
    @Expose(serialize = true, deserialize = true) var subTotalAmount: Double? = null
    @Expose(serialize = true, deserialize = true) var totalAmount: Double? = null
    @Expose(serialize = true, deserialize = true) var totalSaving: Double? = null
    /**
     * roundOffValue is stored apart from totalAmount, and nothing in this class works out one from
     * the other, so whoever writes them must keep them consistent.
     */
    @Expose(serialize = true, deserialize = true) var roundOffValue: Double? = null
    // </editor-fold>

 }
