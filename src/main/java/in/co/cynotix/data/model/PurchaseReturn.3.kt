package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.RealmObject

// Realm-backed purchase return model. Each property is stored locally while the object is
// unmanaged, and otherwise read and written through its Realm object reference.
open class PurchaseReturn : RealmObject, BaseModel {

    @Expose(serialize = true, deserialize = true)
    var profileId: String? = null

    @Expose(serialize = true, deserialize = true)
    var purchaseBillNo: String? = null

    /**
     * Nullable so an absent bill date stays distinct from zero.
     */
    @Expose(serialize = true, deserialize = true)
    var purchaseBillDateStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var purchaseCreatedStamp: Long? = null

    @Expose(serialize = true, deserialize = true)
    var roundOffValue: Double? = null

    /**
     * Keep this spelling; Gson uses it as the JSON key.
     */
    @Expose(serialize = true, deserialize = true)
    var senderProvience: String? = null

    @Expose(serialize = true, deserialize = true)
    var subTotalAmount: Double? = null
}
