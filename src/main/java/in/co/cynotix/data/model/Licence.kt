/*
 * Holds a user's licence as a Realm record. Besides the shared BaseModel bookkeeping fields, it
 * keeps the Pro activation and expiry stamps, counters for message and print credits, and a list
 * of ProfileLicence entries. All of these are plain data with no logic here.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A user's licence: Pro activation, trial and expiry stamps, message and print credits, and the
 * licences of each profile. Only the server grants it; the app reads what the pull brings.
 */
class Licence : RealmObject, BaseModel {
    /**
     * The Realm primary key, set to a new BsonObjectId whenever an instance is constructed.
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
     * The three Pro stamps are nullable Longs, so a stamp that was never set stays null rather
     * than 0.
     */
    @Expose(serialize = true, deserialize = true)
    var proActivationStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var proExpiryStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var proTrialExpiryStamp: Long? = null
    /**
     * Each credit count is a nullable Long. Null means no value was received, which is not the
     * same as a balance of 0.
     */
    @Expose(serialize = true, deserialize = true)
    var smsCredits: Long? = null
    @Expose(serialize = true, deserialize = true)
    var whastappMessageCredits: Long? = null
    @Expose(serialize = true, deserialize = true)
    var paidWhastappMessageCredits: Long? = null
    @Expose(serialize = true, deserialize = true)
    var billPrintCredit: Long? = null
    /**
     * Starts as an empty Realm list instead of null, so entries can be added without a null check.
     */
    @Expose(serialize = true, deserialize = true)
    var profileLicences: RealmList<ProfileLicence> = realmListOf()
}
