/*
 * Holds an item's local data embedded inside a parent Realm object: identifiers, prices, up to
 * five barcodes, and tax and favourite flags, each marked for Gson in both directions. Barcode
 * lookups go through isBarcodeMatches, which checks the five barcode slots in order.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.EmbeddedRealmObject

class ItemLocal :EmbeddedRealmObject {

    @Expose(serialize = true, deserialize = true)
     var _localUUID: String? = null

    @Expose(serialize = true, deserialize = true)
    var userId: String? = null

    @Expose(serialize = true, deserialize = true)
    var type: String? = null

    @Expose(serialize = true, deserialize = true)
    var acSellPrice: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    var wholesalePrice: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    var wholesaleMinCutoffQty: Double? = 0.0

    @Expose(serialize = true, deserialize = true)
    var barcode: String? = null

    @Expose(serialize = true, deserialize = true)
    var barcode2: String? = null

    @Expose(serialize = true, deserialize = true)
    var barcode3: String? = null

    @Expose(serialize = true, deserialize = true)
    var barcode4: String? = null

    @Expose(serialize = true, deserialize = true)
    var barcode5: String? = null

    @Expose(serialize = true, deserialize = true)
    var isTaxExempted: Int? = 0

    @Expose(serialize = true, deserialize = true)
    var isTaxZero: Int? = 0

    @Expose(serialize = true, deserialize = true)
    var isNonGstSupplies: Int? = 0

    @Expose(serialize = true, deserialize = true)
    var isFavourite: Boolean? = false

    /**
     * Returns true when barcodeStr equals any stored barcode lowercased. barcodeStr itself is not
     * lowercased, so callers must pass it in lowercase: a stored "ABC12" matches "abc12" but not
     * "ABC12".
     */
    fun isBarcodeMatches(barcodeStr: String): Boolean {
        // An unset barcode slot gives null through the safe call, which never equals the non-null
        // barcodeStr, so empty slots never match.
        if (barcodeStr == barcode?.lowercase()) {
            return true
        } else if (barcodeStr == barcode2?.lowercase()) {
            return true
        } else if (barcodeStr == barcode3?.lowercase()) {
            return true
        } else if (barcodeStr == barcode4?.lowercase()) {
            return true
        } else if (barcodeStr == barcode5?.lowercase()) {
            return true
        }
        return false
    }

}
