package `in`.co.cynotix.data.model

import `in`.co.cynotix.data.dao.DaoHelpers
import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A payment received from a party, stored on its own and linked to a sale or a purchase return
 * by UUID; a bill keeps an embedded copy of it as MoneyInLocal.
 */
class MoneyIn : RealmObject, BaseModel {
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
    @Expose(serialize = true, deserialize = true)
    var party: PartyLocal? = null
    @Expose(serialize = true, deserialize = true)
    var totalAmount: Double? = null
    @Expose(serialize = true, deserialize = true)
    var paymentMode: String? = null
    @Expose(serialize = true, deserialize = true)
    var paymentId: String? = null
    @Expose(serialize = true, deserialize = true)
    var linkedSaleUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    var linkedPurchaseReturnUUID: String? = null
    /** Selection state of the list row in selection mode: selected, not selectable, or null (free). Not stored. */
    @Ignore @Transient
    var uiSelectedStatus: Boolean? = null

    fun toJson(): String {
        return jsonAdapter.toJson(this)
    }

    /**
     * Converts through JSON, so only the properties that both shapes share under the same names
     * carry over. Returns null if the JSON parses to a null value.
     */
    fun toLocal(): MoneyInLocal? {
        return jsonAdapterLocal.fromJson(this.toJson())
    }

    companion object {
        val jsonAdapter: JsonAdapter<MoneyIn> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), MoneyIn::class.java, "adapter(...)")
        val jsonAdapterLocal: JsonAdapter<MoneyInLocal> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), MoneyInLocal::class.java, "adapter(...)")
    }
}
