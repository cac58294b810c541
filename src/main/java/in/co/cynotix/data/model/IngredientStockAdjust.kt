/*
 * A plain JSON-mapped change to an ingredient's stock. It carries the same stamp and author fields
 * as the Realm records, but it is neither a RealmObject nor a BaseModel and has no _localId, so
 * none of the shared Realm queries apply to it.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

/**
 * A change to an ingredient's stock, sent straight to the server (not kept in Realm).
 */
class IngredientStockAdjust {
    /**
     * With no Realm primary key, _localUUID and _serverIdRef are the only ids the record carries.
     */
    @Expose(serialize = true, deserialize = true)
    var _localUUID: String? = null
    @Expose(serialize = true, deserialize = true)
    var _serverIdRef: String? = null
    @Expose(serialize = true, deserialize = true)
    var createdStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var deletedStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var syncStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var deviceSyncStartStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var updatedStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var userUpdatedStamp: Long? = null
    @Expose(serialize = true, deserialize = true)
    var userId: String? = null
    @Expose(serialize = true, deserialize = true)
    var createdBy: String? = null
    @Expose(serialize = true, deserialize = true)
    var createdByName: String? = null
    @Expose(serialize = true, deserialize = true)
    var lastModifiedBy: String? = null
    @Expose(serialize = true, deserialize = true)
    var lastModifiedByName: String? = null
    @Expose(serialize = true, deserialize = true)
    var profileId: String? = null
    @Expose(serialize = true, deserialize = true)
    var linkedIngredientUUID: String? = null
    /**
     * quantity is a nullable Double, so an unset amount arrives as null rather than 0; unit is
     * kept as free text beside it.
     */
    @Expose(serialize = true, deserialize = true)
    var quantity: Double? = null
    @Expose(serialize = true, deserialize = true)
    var unit: String? = null
    @Expose(serialize = true, deserialize = true)
    var note: String? = null
}
