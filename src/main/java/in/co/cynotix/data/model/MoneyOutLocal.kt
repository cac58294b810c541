/*
 * Mirrors MoneyOut under the same property names but without a primary key, so a copy can be
 * embedded inside the bill it pays. toJson serialises the object with a Moshi adapter, and
 * toRemote parses that JSON back as a MoneyOut. Both adapters sit in the companion, are built once
 * and are shared by every instance. Properties that only MoneyOut has receive nothing from this
 * object, because its JSON has no keys for them.
 */
package `in`.co.cynotix.data.model

import `in`.co.cynotix.data.dao.DaoHelpers
import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * The copy of a MoneyOut embedded in the bill it pays; toRemote gives back the stored MoneyOut.
 */
class MoneyOutLocal : EmbeddedRealmObject {
    @Expose(serialize = true, deserialize = true)
    var _localUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    var _serverIdRef: String? = null
    @Expose(serialize = true, deserialize = true)
    var createdStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var deletedStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var syncStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var deviceSyncStartStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var updatedStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var userUpdatedStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var userId: String? = null
    @Expose(serialize = true, deserialize = true)
    var createdBy: String? = null
    @Expose(serialize = true, deserialize = true)
    var createdByName: String? = null
    @Expose(serialize = true, deserialize = true)
    var lastModifiedBy: String? = null
    @Expose(serialize = true, deserialize = true)
    var lastModifiedByName: String? = null
    @Expose(serialize = true, deserialize = true)
    var profileId: String? = null
    @Expose(serialize = true, deserialize = true)
    var billNo: String? = null
    @Expose(serialize = true, deserialize = true)
    var billDateStamp: Long? = null
    /**
     * The party is an embedded PartyLocal, so it is written as a nested object and rebuilt inside
     * the MoneyOut on toRemote.
     */
    @Expose(serialize = true, deserialize = true)
    var party: PartyLocal? = null
    @Expose(serialize = true, deserialize = true)
    var totalAmount: Double? = null
    @Expose(serialize = true, deserialize = true)
    var paymentMode: String? = null
    @Expose(serialize = true, deserialize = true)
    var paymentId: String? = null
    /**
     * This payment can link to a purchase, an expense or a sale return, each by UUID string. All
     * three links are nullable, and this class does not require any of them to be set.
     */
    @Expose(serialize = true, deserialize = true)
    var linkedPurchaseUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    var linkedExpenseUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    var linkedSaleReturnUUID: String? = null

    /**
     * Serialises with the shared companion adapter. This output is exactly what toRemote parses.
     */
    fun toJson(): String {
        return jsonAdapter.toJson(this)
    }

    /**
     * Converts through JSON, so only the properties that both shapes share under the same names
     * carry over. Returns null if the JSON parses to a null value.
     */
    fun toRemote(): MoneyOut? {
        // Moshi's fromJson throws on malformed or mismatched JSON rather than returning null, so a
        // conversion failure reaches the caller as an exception.
        return jsonAdapterRemote.fromJson(this.toJson())
    }

    /**
     * Both adapters are created the first time the companion is used and are then reused for every
     * conversion.
     */
    companion object {
        val jsonAdapter: JsonAdapter<MoneyOutLocal> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), MoneyOutLocal::class.java, "adapter(...)")
        val jsonAdapterRemote: JsonAdapter<MoneyOut> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), MoneyOut::class.java, "adapter(...)")
    }
}
