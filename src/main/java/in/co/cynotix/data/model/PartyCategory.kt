/*
 * Stores one party category of a profile in Realm. Alongside name and savedPosition it carries the
 * shared BaseModel bookkeeping fields, and every field except the primary key is marked with
 * @Expose.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A party category of a profile; savedPosition keeps the order the user gave the categories.
 */
class PartyCategory : RealmObject, BaseModel {
    /**
     * The Realm primary key, set to a new BsonObjectId at construction, so separately built
     * categories never share a key.
     */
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
    /**
     * Links the category to its profile by id string. Nothing here checks that the profile exists.
     */
    @Expose(serialize = true, deserialize = true)
    var profileId: String? = null
    @Expose(serialize = true, deserialize = true)
    var name: String? = null
    /**
     * A nullable Int. This class does not keep positions unique or gap-free: for example, two
     * categories could both hold 3. Any ordering that relies on it must handle ties and nulls.
     */
    @Expose(serialize = true, deserialize = true)
    var savedPosition: Int? = null
}
