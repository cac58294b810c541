/*
 * Per-item stock, price, tax and unit values, stored as a Realm embedded object, so it exists only
 * inside a parent object and is not a top-level record. Every field carries Gson's @Expose for
 * both directions, so it stays in JSON even when Gson is built to skip fields without that
 * annotation. All fields are nullable and start as null.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Realm model class for ItemLocal
 */
class ItemLocal : EmbeddedRealmObject {

    /**
     * A null stock, as opposed to 0.0, means the value was never set or was absent from the JSON.
     */
    @Expose(serialize = true, deserialize = true)
    var stock: Double? = null

    @Expose(serialize = true, deserialize = true)
    var sellPrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    var purchasePrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    var mrp: Double? = null

    @Expose(serialize = true, deserialize = true)
    var onlineSellPrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    var onlineDeliverySellPrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    var nonAcSellPrice: Double? = null

    @Expose(serialize = true, deserialize = true)
    var taxPercentage: Double? = null

    @Expose(serialize = true, deserialize = true)
    var minStock: Double? = null

    @Expose(serialize = true, deserialize = true)
    var profileId: String? = null

    @Expose(serialize = true, deserialize = true)
    var note: Double? = null

    @Expose(serialize = true, deserialize = true)
    var storageLocation: String? = null

    @Expose(serialize = true, deserialize = true)
    var primaryUnit: String? = null

    @Expose(serialize = true, deserialize = true)
    var secondaryUnit: String? = null

    /**
     * Because this is Boolean?, it has three states (true, false and null), so callers must handle
     * null as a separate case.
     */
    @Expose(serialize = true, deserialize = true)
    var ppIncTax: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var spIncTax: Boolean? = null

    @Expose(serialize = true, deserialize = true)
    var onlineDukanItem: Boolean? = null
}
