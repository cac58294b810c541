package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.RealmObject

// Persisted through Realm: the Realm compiler plugin writes each assignment through to the
// managed object and keeps the value locally while the object is unmanaged.
class SaleReturn : RealmObject, BaseModel {

    /**
     * Only fields marked with Expose take part in Gson serialization when the builder excludes
     * unexposed fields.
     */
    @Expose
    var senderProvience : String? = null

    @Expose()
    var serviceChargePercentage: Double? = null

    @Expose()
    var serviceChargeAmount: Double? = null

    @Expose()
    var saleCreatedStamp: Long? = null

    @Expose()
    var saleBillNo: String? = null

    /**
     * Overrides the BaseModel property; nullable like every other field here, so an unsynced
     * record keeps it null.
     */
    @Expose()
    override var syncStamp: Long? = null

    @Expose()
    var subTotalAmount: Double? = null

}
