/*
 * Holds the transport details of one bill as an EmbeddedRealmObject, with no key of its own. It
 * stores plain nullable values and has no logic.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Transport details printed on a bill.
 */
class TransportDetail : EmbeddedRealmObject {
    @Expose(serialize = true, deserialize = true)
    var transporterName: String? = null
    @Expose(serialize = true, deserialize = true)
    var vehicleNumber: String? = null
    @Expose(serialize = true, deserialize = true)
    var purOrderNo: String? = null
    @Expose(serialize = true, deserialize = true)
    var eWayBillNo: String? = null
    @Expose(serialize = true, deserialize = true)
    var eWayBillDate: Long? = null
    @Expose(serialize = true, deserialize = true)
    var deliveryDate: Long? = null
    @Expose(serialize = true, deserialize = true)
    var deliveryLocation: String? = null
    /**
     * The distance is a whole number (Int), unlike additionalAmount, which is a Double.
     */
    @Expose(serialize = true, deserialize = true)
    var transDistance: Int? = null
    /**
     * An extra amount as a nullable Double. Whether it is added to the bill total is not decided
     * in this class.
     */
    @Expose(serialize = true, deserialize = true)
    var additionalAmount: Double? = null
    @Expose(serialize = true, deserialize = true)
    var tnc: String? = null
}
