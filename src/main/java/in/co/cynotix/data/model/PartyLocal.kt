/*
 * Mirrors Party as an EmbeddedRealmObject, so a party can be copied inside the records that name
 * it. Unlike the other embedded copies, most fields default to 0, 0.0, false or an empty string
 * rather than null; only the ids and type start as null. clearUnwantedNetworkParams nulls a fixed
 * set of stamps and owner fields. toJson and toRemote round-trip the object through shared Moshi
 * adapters to produce a Party.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.types.EmbeddedRealmObject
import org.mongodb.kbson.BsonObjectId

/**
 * The copy of a Party embedded in the bills, payments and expenses it takes part in; toRemote
 * gives back the stored Party.
 */
class PartyLocal : EmbeddedRealmObject {
    /**
     * A nullable copy of the party's own id. This is not a key here, because an embedded object
     * has no primary key.
     */
    @Expose(deserialize = true, serialize = true)
    var _localId: BsonObjectId? = null
    @Expose(deserialize = true, serialize = true)
    var _localUUID: String? = null
    @Expose(deserialize = true, serialize = true)
    var _serverIdRef: String? = null
    /**
     * The stamps start at 0 rather than null, so a freshly built copy carries explicit zeros until
     * it is filled or cleared.
     */
    @Expose(deserialize = true, serialize = true)
    var createdStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    var deletedStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    var syncStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    var deviceSyncStartStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    var updatedStamp: Long? = 0
    @Expose(deserialize = true, serialize = true)
    var userUpdatedStamp: Long? = 0
    /**
     * The text fields start as empty strings, so a new copy reads as blank rather than absent.
     */
    @Expose(deserialize = true, serialize = true)
    var userId: String? = ""
    @Expose(deserialize = true, serialize = true)
    var createdBy: String? = ""
    @Expose(deserialize = true, serialize = true)
    var createdByName: String? = ""
    @Expose(deserialize = true, serialize = true)
    var lastModifiedBy: String? = ""
    @Expose(deserialize = true, serialize = true)
    var lastModifiedByName: String? = ""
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
    /**
     * The only descriptive field that starts as null instead of a blank or zero value.
     */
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
    /**
     * The flags start as false, so a new copy is neither a cash-sale party, a favourite nor a
     * table unless set.
     */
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

    /**
     * Drops the stamps and owner fields that the server sets, so a copied bill goes out as new.
     */
    fun clearUnwantedNetworkParams() {
        // Sets exactly nine fields to null, replacing the 0 and empty-string defaults. _localId,
        // _localUUID, _serverIdRef, deletedStamp, userUpdatedStamp, createdByName and the party's
        // own details are left as they are.
        createdStamp = null
        syncStamp = null
        deviceSyncStartStamp = null
        updatedStamp = null
        userId = null
        createdBy = null
        lastModifiedBy = null
        lastModifiedByName = null
        profileId = null
    }

    /**
     * Serialises with the shared companion adapter. This output is what toRemote parses.
     */
    fun toJson(): String {
        return jsonAdapter.toJson(this)
    }

    /**
     * Converts through JSON, so only the properties that both shapes share under the same names
     * carry over. Returns null if the JSON parses to a null value.
     */
    fun toRemote(): Party? {
        // Only properties that Party also declares under the same names are carried over. Moshi's
        // fromJson throws on malformed or mismatched JSON rather than returning null.
        return jsonAdapterRemote.fromJson(this.toJson())
    }

    /**
     * Both adapters are created the first time the companion is used and are then reused by every
     * instance.
     */
    companion object {
        val jsonAdapter: JsonAdapter<PartyLocal> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), PartyLocal::class.java, "adapter(...)")
        val jsonAdapterRemote: JsonAdapter<Party> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), Party::class.java, "adapter(...)")
    }
}
