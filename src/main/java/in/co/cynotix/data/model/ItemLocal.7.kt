/*
 * Stores one item's catalogue data (names, several price tiers, stock, tax flags, five barcode
 * slots, units, image references and ingredient entries) as an embedded Realm object, kept inside
 * a parent object rather than as its own record. toJson serializes an instance through one Moshi
 * adapter held in the companion object.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.annotations.Ignore

open class ItemLocal : EmbeddedRealmObject {

    @Expose(deserialize = true, serialize = true)
    var _localUUID: String? = null

    var userId: String? = ""

    var createdBy: String? = ""

    var createdByName: String? = ""

    var lastModifiedBy: String? = ""

    var lastModifiedByName: String? = ""

    var profileId: String? = ""

    var itemName: String? = ""

    var sellPrice: Double? = null

    var purchasePrice: Double? = null

    var category: String? = ""

    var stock: Double? = null

    @Expose(deserialize = true, serialize = true)
    var type: String? = null

    var onlineDeliverySellPrice: Double? = 0.0

    var onlineSellPrice: Double? = 0.0

    var acSellPrice: Double? = 0.0

    var nonAcSellPrice: Double? = 0.0

    var mrp: Double? = 0.0

    var expiryDate: Int? = 0

    var brandName: String? = ""

    @Expose(deserialize = true, serialize = true)
    var wholesalePrice: Double? = 0.0

    var wholesaleMinCutoffQty: Double? = 0.0

    var itemCode: String? = ""

    var barcode: String? = ""

    var barcode2: String? = ""

    var barcode3: String? = ""

    var barcode4: String? = ""

    var barcode5: String? = ""

    var description: String? = ""

    var minStock: Double? = 0.0

    var storageLocation: String? = ""

    var onlineDukanItem: Boolean? = false

    var isNonGstSupplies: Int? = 0

    var isTaxExempted: Int? = 0

    var isFavourite: Boolean? = false

    var isTaxZero: Int? = 0

    var taxPercentage: Double? = 0.0

    var cessPercentage: Double? = 0.0
    var spIncTax: Boolean? = false
    var primaryUnit: String? = "PIECES"
    var secondaryUnit: String? = null
    /**
     * Realm lists start empty rather than null, so callers can add entries without a null check.
     */
    var images: RealmList<String> = realmListOf()

    // Not persisted in Realm
    @Ignore
    var imagesBase64: List<String>? = null
    var hsn: String? = null
    /**
     * Unlike the other numeric defaults, both ratios start at 1.0 rather than 0.0.
     */
    var convertRatio: Double? = 1.0
    var convertRatioR: Double? = 1.0
    var discountFlat: Double? = 0.0
    var discountPercent: Double? = 0.0
    var note: Double? = 0.0
    var ppIncTax: Boolean? = false
    var itemIngredients: RealmList<ItemIngredient> = realmListOf()

    fun toJson(): String = jsonAdapter.toJson(this)

    companion object {
        // Built once with the companion object and reused by every toJson call.
        val jsonAdapter: JsonAdapter<ItemLocal> =
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ItemLocal::class.java)
    }

}
