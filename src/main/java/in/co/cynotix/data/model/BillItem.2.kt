package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.EmbeddedRealmObject

// Discount, effective discount, MRP, price and quantity of a bill item, stored in Realm.
open class BillItem : EmbeddedRealmObject {
    /**
     * Expose only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation; every
     * field here is both written and read, and null means the value is absent.
     */
    @Expose(serialize = true, deserialize = true)
    var discountPercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    var effectiveDiscountPercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    var effectiveMrp: Double? = null

    @Expose(serialize = true, deserialize = true)
    var effectivePrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    var effectiveQuantity: Double? = null
}
