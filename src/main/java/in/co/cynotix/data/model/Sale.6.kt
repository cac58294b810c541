package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.RealmObject

// Realm persists these properties; when the object is managed, the Realm compiler plugin
// routes the accessors through the object's Realm reference instead of the backing fields.
open class Sale : RealmObject, BaseModel {

    /**
     * Every field is nullable with a null default, so a Gson payload that omits a key leaves that
     * property null rather than zero or empty.
     */
    @Expose(serialize = true, deserialize = true) var subTotalAmount: Double? = null
    @Expose(serialize = true, deserialize = true) var totalAmount: Double? = null
    @Expose(serialize = true, deserialize = true) var totalSaving: Double? = null

    /**
     * These four implement BaseModel, so sync code sees a Sale only through these stamps and
     * userId.
     */
    @Expose(serialize = true, deserialize = true) override var updatedStamp: Long? = null
    @Expose(serialize = true, deserialize = true) override var userUpdatedStamp: Long? = null
    @Expose(serialize = true, deserialize = true) override var syncStamp: Long? = null
    @Expose(serialize = true, deserialize = true) override var userId: String? = null
    @Expose(serialize = true, deserialize = true) var transportDetail: TransportDetail? = null
}
