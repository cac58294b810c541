/*
 * A Realm record for an ingredient of a profile, with stock, minimum stock and an image list, plus
 * Moshi JSON conversion through one adapter that all instances share.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * An ingredient that items are made from, with its own stock.
 */
class Ingredient : RealmObject, BaseModel {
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
    var name: String? = null
    @Expose(serialize = true, deserialize = true)
    var description: String? = null
    @Expose(serialize = true, deserialize = true)
    var category: String? = null
    @Expose(serialize = true, deserialize = true)
    var unit: String? = null
    /**
     * stock and minStock start as null, not 0, so a reader can tell an unset amount apart from
     * empty stock.
     */
    @Expose(serialize = true, deserialize = true)
    var stock: Double? = null
    @Expose(serialize = true, deserialize = true)
    var minStock: Double? = null
    /**
     * images starts as an empty Realm list, never null, so callers can add to it at once.
     */
    @Expose(serialize = true, deserialize = true)
    var images: RealmList<String> = realmListOf()

    /** Returns a new instance parsed from the string and leaves this one unchanged. */
    fun fromJson(string: String): Ingredient? {
        // Moshi's fromJson returns null for the JSON literal null and throws on malformed input
        // rather than answering null.
        return jsonAdapter.fromJson(string)
    }
    fun toJson(): String {
        // Serializes through the same shared adapter, so both directions use one field mapping.
        return jsonAdapter.toJson(this)
    }

    companion object {
        /**
         * Built once, when the companion is first used; DaoHelpers assembles it from a Moshi
         * builder after addKotlinAdapter has run on that builder.
         */
        val jsonAdapter: JsonAdapter<Ingredient> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), Ingredient::class.java, "adapter(...)")
    }
}
