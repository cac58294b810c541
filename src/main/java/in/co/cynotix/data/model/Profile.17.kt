/*
 * Holds a profile record that Realm stores and Gson reads and writes, with BaseModel's id and
 * timestamp fields; the attached user comes only from JSON and is never stored.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.omodel.XUser
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import org.mongodb.kbson.BsonObjectId

open class Profile() : RealmObject, BaseModel {

    override var _localId: BsonObjectId = BsonObjectId()
    @Expose(serialize = true, deserialize = true)
    override var _localUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    override var _serverIdRef: String? = null

    // Not stored by Realm; only filled from JSON
    @Ignore
    @Expose(serialize = false, deserialize = true)
    var user: XUser? = null

    @Expose(serialize = true, deserialize = true)
    override var userUpdatedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var updatedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    override var userId: String? = null

    /**
     * The given user lives in memory only, since Realm ignores that field.
     */
    constructor(user: XUser) : this() {
        this.user = user
    }
}
