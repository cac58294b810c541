/*
 * Defines a Realm-persisted party record whose contact, billing, delivery, sale-state and audit
 * fields are all marked for Gson exposure, keyed by a locally generated BsonObjectId. Two Moshi
 * adapters, built once in the companion, turn a Party into JSON and back, and turn it into a
 * PartyLocal by way of that JSON. The non-persisted header string is set by callers and then read
 * by getOrder and getHeaderLabel, which map the same "parties.*" keys to a sort rank and a label
 * prefix.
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
 * Nearly every field is nullable and starts as null, so a record can be stored or parsed with any
 * subset of values filled in.
 */
open class Party : RealmObject, BaseModel {

    @Expose(serialize = true, deserialize = true)
    var category: String? = null

    @Expose(serialize = true, deserialize = true)
    var credit: Double? = null

    @Expose(serialize = true, deserialize = true)
    var name: String? = null

    @Expose(serialize = true, deserialize = true)
    var phone: String? = null

    @Expose(serialize = true, deserialize = true)
    var type: String? = null

    @Expose(serialize = true, deserialize = true)
    var gstin: String? = null

    @Expose(serialize = true, deserialize = true)
    var billingType: String? = null

    @Expose(serialize = true, deserialize = true)
    var dateOfBirth: Long? = null

    @Expose(serialize = true, deserialize = true)
    var businessName: String? = null

    @Expose(serialize = true, deserialize = true)
    var email: String? = null

    @Expose(serialize = true, deserialize = true)
    var billingAddress: String? = null

    @Expose(serialize = true, deserialize = true)
    var billingProvience: String? = null

    @Expose(serialize = true, deserialize = true)
    var billingPostalCode: String? = null

    @Expose(serialize = true, deserialize = true)
    var deliveryAddress: String? = null

    @Expose(serialize = true, deserialize = true)
    var deliveryProvience: String? = null

    @Expose(serialize = true, deserialize = true)
    var deliveryPostalCode: String? = null

    @Expose(serialize = true, deserialize = true)
    var paymentTerm: String? = null

    @Expose(serialize = true, deserialize = true)
    var sendAlerts: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var isCashSaleParty: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var isFavourite: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var lastSaleStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var runningSaleBill: String? = null

    @Expose(serialize = true, deserialize = true)
    var runningSaleBillAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var isPrintedKot: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var isTable: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var satisfactionIndex: Double? = null

    // Not persisted in Realm.
    @Ignore
    var ledgerCredit: Double? = null

    /**
     * A new ObjectId is generated for every constructed Party; uuid exposes it as hex text, 24
     * characters for the 12-byte id.
     */
    @PrimaryKey
    var _localId: BsonObjectId = BsonObjectId()

    override val uuid: String
        get() = _localId.toHexString()

    override val primaryKey: BsonObjectId
        get() = _localId

    /**
     * lid has no storage of its own; every read and write goes through this private field.
     */
    @Expose(serialize = true, deserialize = true)
    private var _serverIdRef: String? = null
    override var lid: String?
        get() = _serverIdRef
        set(value) {
            _serverIdRef = value
        }

    /**
     * Same pattern as lid: localUUID is only a public view of this private field.
     */
    @Expose(serialize = true, deserialize = true)
    private var _localUUID: String? = null
    override var localUUID: String?
        get() = _localUUID
        set(value) {
            _localUUID = value
        }

    // Not persisted in Realm.
    @Ignore
    override var header: String = ""

    @Expose(serialize = true, deserialize = true)
    override var createdStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    private var syncStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    private var deviceSyncStartStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    private var updatedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    private var userId: String? = null

    @Expose(serialize = true, deserialize = true)
    private var userUpdatedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    private var deletedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var createdBy: String? = null

    @Expose(serialize = true, deserialize = true)
    override var createdByName: String? = null

    @Expose(serialize = true, deserialize = true)
    private var lastModifiedBy: String? = null

    @Expose(serialize = true, deserialize = true)
    private var lastModifiedByName: String? = null


    @Expose(serialize = true, deserialize = true)
    private var profileId: String? = null

    /**
     * Each adapter is built once and shared by all instances; each comes from its own Moshi built
     * by DaoHelpers.
     */
    companion object {
        val jsonAdapter: JsonAdapter<Party> =
            DaoHelpers.adapterOf(DaoHelpers.buildMoshi(Moshi.Builder()), Party::class.java, "adapter(...)")
        val jsonAdapterLocal: JsonAdapter<PartyLocal> =
            DaoHelpers.adapterOf(DaoHelpers.buildMoshi(Moshi.Builder()), PartyLocal::class.java, "adapter(...)")
    }
    /**
     * Uses only the shared adapter, so the receiver's own fields are neither read nor changed; the
     * result is a separate Party, or null when the adapter yields null.
     */
    fun fromJson(string: String): Party? {
        return jsonAdapter.fromJson(string)
    }

    // Through JSON, so only the fields both shapes name carry over.
    fun toLocal(): PartyLocal? = jsonAdapterLocal.fromJson(jsonAdapter.toJson(this))
    /**
     * Logging or string-concatenating a Party prints its full JSON form as produced by
     * jsonAdapter.
     */
    override fun toString(): String {
        return jsonAdapter.toJson(this)
    }

    /**
     * Larger than every named rank from 0 to 5.
     */
    private val defaultOrder = 50
    /**
     * Tries an exact header match first, then looks for each "parties.<group>." prefix in a fixed
     * order. For example, "parties.sales.today" matches no exact key but contains
     * "parties.sales.", so it gets 0. "parties.salesman" gets 50 because the trailing dot is
     * required. A header containing two group prefixes takes the rank of the earlier test, so
     * sales wins over others.
     */
    override fun getOrder(): Int {
        try {
            when (header) {
                "parties.sales" -> {
                    return 0
                }
                "parties.purchases" -> {
                    return 1
                }
                "parties.businesses" -> {
                    return 2
                }
                "parties.self" -> {
                    return 3
                }
                "parties.entities" -> {
                    return 4
                }
                "parties.others" -> {
                    return 5
                }
                else -> {
                    if (header.contains("parties.sales.")) {
                        return 0
                    }

                    if (header.contains("parties.purchases.")) {
                        return 1
                    }

                    if (header.contains("parties.businesses.")) {
                        return 2
                    }

                    if (header.contains("parties.self.")) {
                        return 3
                    }

                    if (header.contains("parties.entities.")) {
                        return 4
                    }

                    if (header.contains("parties.others.")) {
                        return 5
                    }
                    // Reached for "" and for any header naming no known group.
                    return defaultOrder
                }
            }
        } catch (ex: Exception) {
            return defaultOrder
        }
    }
    /**
     * Only null or "" fall back to the fixed text. A name of only spaces is returned unchanged.
     */
    override fun getTitle(): String {
        if (!name.isNullOrEmpty()) {
            return name!!
        }
        return "name missing"
    }
    /**
     * Uses the same keys and test order as getOrder, so ranks 0 to 5 pair with SALES_, PURCHASE_,
     * BUSINESS_, SELF_, ENTITIES_ and others_. Any change to one method's keys or order must be
     * made in the other to keep each rank and label in step.
     */
    override fun getHeaderLabel(): String {
        try {
            when (header) {
                "parties.sales" -> {
                    return "SALES_"
                }
                "parties.purchases" -> {
                    return "PURCHASE_"
                }
                "parties.businesses" -> {
                    return "BUSINESS_"
                }
                "parties.self" -> {
                    return "SELF_"
                }
                "parties.entities" -> {
                    return "ENTITIES_"
                }
                "parties.others" -> {
                    return "others_"
                }
                else -> {
                    if (header.contains("parties.sales.")) {
                        return "SALES_"
                    }

                    if (header.contains("parties.purchases.")) {
                        return "PURCHASE_"
                    }

                    if (header.contains("parties.businesses.")) {
                        return "BUSINESS_"
                    }

                    if (header.contains("parties.self.")) {
                        return "SELF_"
                    }

                    if (header.contains("parties.entities.")) {
                        return "ENTITIES_"
                    }

                    if (header.contains("parties.others.")) {
                        return "others_"
                    }

                    // Unmatched headers get this prefix, which differs from the "sales" returned
                    // by the catch branch below.
                    return "DIALOG_TITLE_"
                }
            }
        } catch (ex: Exception) {
            return "sales"
        }
    }

}
