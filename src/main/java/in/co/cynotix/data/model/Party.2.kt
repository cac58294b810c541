/*
 * Party is a Realm-persisted record of one party, with contact, billing, delivery and running-sale
 * fields, plus the shared audit and sync fields it overrides from BaseModel. A secondary
 * constructor copies every stored field from a PartyLocal. toJson and toLocal convert the other
 * way through JSON text, using Moshi adapters built once in the companion object and shared by all
 * instances. The `@Expose` marks only affect Gson serializers that honour them, while the two
 * `@Ignore` fields stay out of the Realm schema.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The empty primary constructor is what Realm and the JSON adapters use to create instances; every
 * field then starts at the default written beside it.
 */
open class Party() : RealmObject, BaseModel {
    /**
     * Each new instance gets a fresh ObjectId here, so a copied record keeps the source's identity
     * only because the PartyLocal constructor overwrites this value.
     */
    @PrimaryKey
    override var _localId: BsonObjectId = BsonObjectId()
    @Expose(deserialize = true, serialize = true)
    override var _localUUID: String? = null
    @Expose(deserialize = true, serialize = true)
    override var _serverIdRef: String? = null
    @Expose(deserialize = true, serialize = true)
    override var createdStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    override var deletedStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    override var syncStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    override var deviceSyncStartStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    override var updatedStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    override var userUpdatedStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    override var userId: String? = ""
    @Expose(deserialize = true, serialize = true)
    override var createdBy: String? = ""
    @Expose(deserialize = true, serialize = true)
    override var createdByName: String? = ""
    @Expose(deserialize = true, serialize = true)
    override var lastModifiedBy: String? = ""
    @Expose(deserialize = true, serialize = true)
    override var lastModifiedByName: String? = ""
    @Expose(deserialize = true, serialize = true)
    var profileId: String? = ""
    @Expose(deserialize = true, serialize = true)
    var category: String? = ""
    @Expose(deserialize = true, serialize = true)
    var credit: Double? = 0.0
    @Expose(deserialize = true, serialize = true)
    var name: String? = ""
    @Expose(deserialize = true, serialize = true)
    var phone: String? = ""
    @Expose(deserialize = true, serialize = true)
    var type: String? = null
    @Expose(deserialize = true, serialize = true)
    var gstin: String? = ""
    @Expose(deserialize = true, serialize = true)
    var billingType: String? = ""
    @Expose(deserialize = true, serialize = true)
    var dateOfBirth: Long? = 0
    @Expose(deserialize = true, serialize = true)
    var businessName: String? = ""
    @Expose(deserialize = true, serialize = true)
    var email: String? = ""
    @Expose(deserialize = true, serialize = true)
    var billingAddress: String? = ""
    @Expose(deserialize = true, serialize = true)
    var billingProvience: String? = ""
    @Expose(deserialize = true, serialize = true)
    var billingPostalCode: String? = ""
    @Expose(deserialize = true, serialize = true)
    var deliveryAddress: String? = ""
    @Expose(deserialize = true, serialize = true)
    var deliveryProvience: String? = ""
    @Expose(deserialize = true, serialize = true)
    var deliveryPostalCode: String? = ""
    @Expose(deserialize = true, serialize = true)
    var paymentTerm: String? = ""
    @Expose(deserialize = true, serialize = true)
    var sendAlerts: Boolean? = false
    @Expose(deserialize = true, serialize = true)
    var isCashSaleParty: Boolean? = false
    @Expose(deserialize = true, serialize = true)
    var isFavourite: Boolean? = false
    @Expose(deserialize = true, serialize = true)
    var lastSaleStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    var runningSaleBill: String? = ""
    @Expose(deserialize = true, serialize = true)
    var runningSaleBillAmount: Double? = 0.0
    @Expose(deserialize = true, serialize = true)
    var isPrintedKot: Boolean? = false
    @Expose(deserialize = true, serialize = true)
    var isTable: Boolean? = false
    @Expose(deserialize = true, serialize = true)
    var satisfactionIndex: Double? = 0.0

    // Not stored in the Realm schema
    @Ignore
    var header: String? = null
    @Ignore
    var ledgerCredit: Double? = null

    /**
     * Each `.let` here is called without `?.`, so its block runs even when the source value is
     * null, and that null replaces this object's default. For example, a PartyLocal with credit =
     * null yields a Party with credit = null, not 0.0.
     */
    constructor(party: PartyLocal) : this() {
        party._serverIdRef.let {
            this._serverIdRef = it
        }
        // The id is rebuilt from its string form, so the source's `_localId.toString()` must give
        // a valid ObjectId hex string for this constructor to succeed.
        party._localId.let {
            this._localId = BsonObjectId(it.toString())
        }
        party._localUUID.let {
            this._localUUID = it
        }
        party.profileId.let {
            this.profileId = it
        }
        party.category.let {
            this.category = it
        }
        party.credit.let {
            this.credit = it
        }
        party.name.let {
            this.name = it
        }
        party.phone.let {
            this.phone = it
        }
        party.type.let {
            this.type = it
        }
        party.gstin.let {
            this.gstin = it
        }
        party.billingType.let {
            this.billingType = it
        }
        party.dateOfBirth.let {
            this.dateOfBirth = it
        }
        party.businessName.let {
            this.businessName = it
        }
        party.email.let {
            this.email = it
        }
        party.billingAddress.let {
            this.billingAddress = it
        }
        party.billingProvience.let {
            this.billingProvience = it
        }
        party.billingPostalCode.let {
            this.billingPostalCode = it
        }
        party.deliveryAddress.let {
            this.deliveryAddress = it
        }
        party.deliveryProvience.let {
            this.deliveryProvience = it
        }
        party.deliveryPostalCode.let {
            this.deliveryPostalCode = it
        }
        party.paymentTerm.let {
            this.paymentTerm = it
        }
        party.sendAlerts.let {
            this.sendAlerts = it
        }
        party.isCashSaleParty.let {
            this.isCashSaleParty = it
        }
        party.isFavourite.let {
            this.isFavourite = it
        }
        party.lastSaleStamp.let {
            this.lastSaleStamp = it
        }
        party.runningSaleBill.let {
            this.runningSaleBill = it
        }
        party.runningSaleBillAmount.let {
            this.runningSaleBillAmount = it
        }
        party.isPrintedKot.let {
            this.isPrintedKot = it
        }
        party.isTable.let {
            this.isTable = it
        }
        party.satisfactionIndex.let {
            this.satisfactionIndex = it
        }

        // The audit and sync fields from BaseModel are copied after the party's own fields, and
        // the order does not matter because each assignment targets a different property.
        party.userId.let {
            this.userId = it
        }
        party.createdStamp.let {
            this.createdStamp = it
        }
        party.createdBy.let {
            this.createdBy = it
        }
        party.createdByName.let {
            this.createdByName = it
        }
        party.syncStamp.let {
            this.syncStamp = it
        }
        party.deviceSyncStartStamp.let {
            this.deviceSyncStartStamp = it
        }
        party.updatedStamp.let {
            this.updatedStamp = it
        }
        party.userUpdatedStamp.let {
            this.userUpdatedStamp = it
        }
        party.lastModifiedBy.let {
            this.lastModifiedBy = it
        }
        party.lastModifiedByName.let {
            this.lastModifiedByName = it
        }
        party.deletedStamp.let {
            this.deletedStamp = it
        }
    }

    fun toJson(): String {
        return jsonAdapter.toJson(this)
    }

    /**
     * This method converts by serializing this Party to JSON and parsing that text back as a
     * PartyLocal. Only fields whose JSON names PartyLocal's adapter also reads carry over. The
     * result is nullable because Moshi's fromJson may return null.
     */
    fun toLocal(): PartyLocal? {
        return jsonAdapterLocal.fromJson(this.toJson())
    }

    companion object {
        /**
         * Both adapters are built once in the companion object through DaoHelpers from a fresh
         * Moshi builder, so every toJson and toLocal call reuses the same instances.
         */
        val jsonAdapter: JsonAdapter<Party> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), Party::class.java, "adapter(...)")
        /**
         * This adapter parses the JSON text made by jsonAdapter in toLocal, so the two adapters
         * must agree on the field names Party and PartyLocal share.
         */
        val jsonAdapterLocal: JsonAdapter<PartyLocal> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), PartyLocal::class.java, "adapter(...)")
    }
}
