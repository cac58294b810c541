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
 * A payment made to a party, stored on its own and linked to a purchase, an expense or a sale
 * return by UUID; a bill keeps an embedded copy of it as MoneyOutLocal.
 */
class MoneyOut : RealmObject, BaseModel {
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
    var linkedPurchaseUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    var linkedExpenseUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    var linkedSaleReturnUUID: String? = null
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
    fun toLocal(): MoneyOutLocal? {
        return jsonAdapterLocal.fromJson(this.toJson())
    }

    companion object {
        val jsonAdapter: JsonAdapter<MoneyOut> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), MoneyOut::class.java, "adapter(...)")
        val jsonAdapterLocal: JsonAdapter<MoneyOutLocal> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), MoneyOutLocal::class.java, "adapter(...)")
    }
}
