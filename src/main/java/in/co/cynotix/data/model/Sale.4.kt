package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore

// While the object is managed by Realm, assigning a stored property writes the
// value into the database instead of the local field.
open class Sale() : RealmObject, BaseModel {
    /**
     * Exposed both ways, so Gson with the expose-only filter reads and writes this field in JSON.
     */
    @Expose(serialize = true, deserialize = true)
    override var createdByName: String? = ""

    @Expose(serialize = true, deserialize = true)
    override var createdStamp: Long? = 0L

    /**
     * Defaults to -1 rather than null or 0, so a new Sale starts with a set value that differs
     * from any stamp; code comparing against -1 can tell it apart from a stamped record.
     */
    @Expose(serialize = true, deserialize = true)
    override var deletedStamp: Long? = -1L

    @Expose(serialize = true, deserialize = true)
    var expression: String? = ""

    /**
     * Starts at 0L, not null, so a fresh Sale always holds a number here.
     */
    @Expose(deserialize = true, serialize = true)
    override var deviceSyncStartStamp: Long? = 0L

    @Expose(serialize = true, deserialize = true)
    var deliveryProvience: String? = null

    @Expose(serialize = true, deserialize = true)
    var discountAmount: Double? = null

    @Expose(serialize = true, deserialize = true)
    var dueDateStamp: Long? = null

    // Kept only on the object itself, never stored in Realm.
    @Ignore
    var estimateId: String? = null
}
