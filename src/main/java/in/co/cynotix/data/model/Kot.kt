/*
 * Defines a Realm-persisted record that implements BaseModel, carrying sync and audit stamps, user
 * attribution, a number and two lists of KotItem. Its fields are marked with Gson's @Expose for
 * both directions, while the sale reference is held only in memory.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class Kot : RealmObject, BaseModel {
    /**
     * The primary key gets a fresh BsonObjectId at construction, so every new instance has its own
     * local key even before any identifiers below are set.
     */
    @PrimaryKey
    override var _localId: BsonObjectId = BsonObjectId()

    @Expose(deserialize = true, serialize = true)
    override var _localUUID: String? = null

    @Expose(deserialize = true, serialize = true)
    override var _serverIdRef: String? = null

    @Expose(deserialize = true, serialize = true)
    override var createdStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var deletedStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var syncStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var deviceSyncStartStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var updatedStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var userUpdatedStamp: Long? = null

    @Expose(deserialize = true, serialize = true)
    override var userId: String? = null

    @Expose(deserialize = true, serialize = true)
    override var createdBy: String? = null

    @Expose(deserialize = true, serialize = true)
    override var createdByName: String? = null

    @Expose(deserialize = true, serialize = true)
    override var lastModifiedBy: String? = null

    @Expose(deserialize = true, serialize = true)
    override var lastModifiedByName: String? = null

    @Expose(deserialize = true, serialize = true)
    var profileId: String? = null

    /**
     * Only this string is persisted; the Sale object further down is ignored by Realm.
     */
    @Expose(deserialize = true, serialize = true)
    var linkedSaleUUID: String? = null

    @Expose(deserialize = true, serialize = true)
    var kotNo: Int? = null

    /**
     * Both item lists start empty rather than null, so callers can add items without first
     * creating the list.
     */
    @Expose(deserialize = true, serialize = true)
    var billStateItems: RealmList<KotItem> = realmListOf()

    @Expose(deserialize = true, serialize = true)
    var printStateItems: RealmList<KotItem> = realmListOf()

    // In-memory link to the sale; not stored in the database.
    @Ignore
    var sale: Sale? = null
}
