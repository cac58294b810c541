/*
 * Holds one item's record as a Realm embedded object: nullable price, tax, stock, barcode and
 * audit fields, plus lists of image strings and ingredients. Every scalar field starts as null and
 * both exposed lists start empty. A new item can be built from a JSON string through a Moshi
 * adapter that the companion object creates once. An item can be matched against a scanned code
 * across five barcode slots.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList

/**
 * As an EmbeddedRealmObject it has no primary key and cannot be stored on its own. It lives inside
 * a parent Realm object, and deleting the parent deletes it.
 */
open class ItemLocal : EmbeddedRealmObject {

    @Expose(deserialize = true, serialize = true)
    var _localUUID: String? = null

    /**
     * The explicit getters and setters only forward to the backing field, so these properties
     * behave like the plain ones below.
     */
    @Expose(deserialize = true, serialize = true)
    var acSellPrice: Double? = null
        get() = field
        set(value) { field = value }

    @Expose(deserialize = true, serialize = true)
    var barcode: String? = null
        get() = field
        set(value) { field = value }

    @Expose(deserialize = true, serialize = true)
    var barcode2: String? = null
        get() = field
        set(value) { field = value }

    @Expose(deserialize = true, serialize = true)
    var barcode3: String? = null
        get() = field
        set(value) { field = value }

    @Expose(deserialize = true, serialize = true)
    var barcode4: String? = null
        get() = field
        set(value) { field = value }

    @Expose(deserialize = true, serialize = true)
    var barcode5: String? = null
        get() = field
        set(value) { field = value }

    @Expose(deserialize = true, serialize = true)
    var brandName: String? = null
        get() = field
        set(value) { field = value }

    @Expose(deserialize = true, serialize = true)
    var category: String? = null
        get() = field
        set(value) { field = value }

    @Expose(deserialize = true, serialize = true)
    var cessPercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    var convertRatio: Double? = null

    @Expose(deserialize = true, serialize = true)
    var convertRatioR: Double? = null

    @Expose(deserialize = true, serialize = true)
    var createdBy: String? = null

    @Expose(deserialize = true, serialize = true)
    var createdByName: String? = null

    @Expose(deserialize = true, serialize = true)
    var description: String? = null

    @Expose(deserialize = true, serialize = true)
    var discountFlat: Double? = null

    @Expose(deserialize = true, serialize = true)
    var discountPercent: Double? = null

    @Expose(deserialize = true, serialize = true)
    var expiryDate: Long? = null

    @Expose(deserialize = true, serialize = true)
    var hsn: String? = null

    @Expose(deserialize = true, serialize = true)
    var isFavourite: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var isNonGstSupplies: Int? = null

    @Expose(deserialize = true, serialize = true)
    var isTaxExempted: Int? = null

    @Expose(deserialize = true, serialize = true)
    var isTaxZero: Int? = null

    @Expose(deserialize = true, serialize = true)
    var itemCode: String? = null

    @Expose(deserialize = true, serialize = true)
    var itemName: String? = null

    @Expose(deserialize = true, serialize = true)
    var lastModifiedBy: String? = null

    @Expose(deserialize = true, serialize = true)
    var lastModifiedByName: String? = null

    @Expose(deserialize = true, serialize = true)
    var minStock: Double? = null

    @Expose(deserialize = true, serialize = true)
    var mrp: Double? = null

    @Expose(deserialize = true, serialize = true)
    var nonAcSellPrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var note: Double? = null

    @Expose(deserialize = true, serialize = true)
    var onlineDeliverySellPrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var onlineDukanItem: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var onlineSellPrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var ppIncTax: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var primaryUnit: String? = null

    @Expose(deserialize = true, serialize = true)
    var profileId: String? = null

    @Expose(deserialize = true, serialize = true)
    var purchasePrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var secondaryUnit: String? = null

    @Expose(deserialize = true, serialize = true)
    var sellPrice: Double? = null

    @Expose(deserialize = true, serialize = true)
    var spIncTax: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    var stock: Double? = null

    @Expose(deserialize = true, serialize = true)
    var storageLocation: String? = null

    @Expose(deserialize = true, serialize = true)
    var taxPercentage: Double? = null

    @Expose(deserialize = true, serialize = true)
    var type: String? = null

    @Expose(deserialize = true, serialize = true)
    var userId: String? = null

    @Expose(deserialize = true, serialize = true)
    var wholesaleMinCutoffQty: Double? = null

    @Expose(deserialize = true, serialize = true)
    var wholesalePrice: Double? = null

    /**
     * Defaults to an empty list rather than null, so callers can iterate or add without a null
     * check.
     */
    @Expose(deserialize = true, serialize = true)
    var images: RealmList<String> = realmListOf()

    @Expose(deserialize = true, serialize = true)
    var itemIngredients: RealmList<ItemIngredient> = realmListOf()

    // Not exposed to JSON serialization
    var imagesBase64: RealmList<String> = realmListOf()

    /**
     * Ignores the receiver's own fields and returns a separate object parsed by the shared
     * adapter. Moshi returns null when the input is the JSON literal null, and throws on malformed
     * JSON.
     */
    fun fromJson(string: String): ItemLocal? = jsonAdapter.fromJson(string)

    // The caller passes the barcode already lowercased; empty slots never match.
    fun isBarcodeMatches(barcodeStr: String): Boolean {
        // Kotlin's lowercase() uses the invariant locale, and the comparisons stop at the first
        // equal slot. Example: with barcode "ABC123" and barcode2 null, "abc123" matches the first
        // slot. "ABC123" matches no slot, because every slot value is lowercased before comparing.
        return barcodeStr == barcode?.lowercase() || barcodeStr == barcode2?.lowercase() || barcodeStr == barcode3?.lowercase() ||
            barcodeStr == barcode4?.lowercase() || barcodeStr == barcode5?.lowercase()
    }

    companion object {
        /**
         * Built when the companion is first used and then shared by every fromJson call, so the
         * Moshi setup is paid for once.
         */
        private val jsonAdapter: JsonAdapter<ItemLocal> =
            DaoHelpers.createAdapter(DaoHelpers.addKotlinAdapter(Moshi.Builder()), ItemLocal::class.java, "adapter(...)")
    }
}
