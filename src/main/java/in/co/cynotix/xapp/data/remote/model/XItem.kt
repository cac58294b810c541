/*
 * The item record the app stores and exchanges, held as one flat set of nullable, mutable
 * properties that Moshi and Cloud Firestore both map to the same key names. Each property states
 * its key three times: @Json for Moshi's generated adapter, and PropertyName on the getter and the
 * setter for Firestore's bean mapper. So a JSON payload and a Firestore document for the same item
 * use identical field names, and renaming a key means changing all three. The three trailing
 * properties are screen-side state that Firestore skips when writing. Being a data class, copy()
 * is shallow, so a copied item still shares its children and variantTags lists with the source.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * generateAdapter = true makes Moshi's codegen build the adapter at compile time instead of using
 * reflection. Because every constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, which Firestore's toObject needs before it fills properties through the setters.
 * Keys absent from the input keep their defaults: null for nearly all, false for isHeader and 0
 * for quantity. quantity is the only non-null type, so a JSON payload with an explicit null for it
 * makes the generated adapter throw instead of falling back to 0.
 */
@JsonClass(generateAdapter = true)
data class XItem(
    @ForceToLong
    @get:PropertyName("id")
    @set:PropertyName("id")
    @Json(name = "id")
    var id: Long? = null,
    @ForceToString
    @get:PropertyName("itemType")
    @set:PropertyName("itemType")
    @Json(name = "itemType")
    var itemType: String? = null,
    @ForceToLong
    @get:PropertyName("profileId")
    @set:PropertyName("profileId")
    @Json(name = "profileId")
    var profileId: Long? = null,
    @ForceToString
    @get:PropertyName("type")
    @set:PropertyName("type")
    @Json(name = "type")
    var type: String? = null,
    @ForceToString
    @get:PropertyName("searchIndex")
    @set:PropertyName("searchIndex")
    @Json(name = "searchIndex")
    var searchIndex: String? = null,
    @ForceToString
    @get:PropertyName("itemName")
    @set:PropertyName("itemName")
    @Json(name = "itemName")
    var itemName: String? = null,
    @ForceToString
    @get:PropertyName("brandName")
    @set:PropertyName("brandName")
    @Json(name = "brandName")
    var brandName: String? = null,
    @ForceToString
    @get:PropertyName("category")
    @set:PropertyName("category")
    @Json(name = "category")
    var category: String? = null,
    @ForceToString
    @get:PropertyName("itemDes")
    @set:PropertyName("itemDes")
    @Json(name = "itemDes")
    var itemDes: String? = null,
    /**
     * Bar Code
     */
    @ForceToString
    @get:PropertyName("barCode")
    @set:PropertyName("barCode")
    @Json(name = "barCode")
    var barCode: String? = null,
    /**
     * HSN
     */
    @ForceToString
    @get:PropertyName("hsn")
    @set:PropertyName("hsn")
    @Json(name = "hsn")
    var hsn: String? = null,
    @ForceToString
    @get:PropertyName("itemCode")
    @set:PropertyName("itemCode")
    @Json(name = "itemCode")
    var itemCode: String? = null,
    /**
     * Sales Price
     */
    @ForceToDouble
    @get:PropertyName("sellPrice")
    @set:PropertyName("sellPrice")
    @Json(name = "sellPrice")
    var sellPrice: Double? = null,
    /**
     * Online Delivery Sales Price
     */
    @ForceToDouble
    @get:PropertyName("onlineDeliverySellPrice")
    @set:PropertyName("onlineDeliverySellPrice")
    @Json(name = "onlineDeliverySellPrice")
    var onlineDeliverySellPrice: Double? = null,
    /**
     * AC Sales Price
     */
    @ForceToDouble
    @get:PropertyName("acSellPrice")
    @set:PropertyName("acSellPrice")
    @Json(name = "acSellPrice")
    var acSellPrice: Double? = null,
    /**
     * Non-AC Sales Price
     */
    @ForceToDouble
    @get:PropertyName("nonAcSellPrice")
    @set:PropertyName("nonAcSellPrice")
    @Json(name = "nonAcSellPrice")
    var nonAcSellPrice: Double? = null,
    /**
     * Sales Price include GST
     */
    @ForceToLong
    @get:PropertyName("spIncTax")
    @set:PropertyName("spIncTax")
    @Json(name = "spIncTax")
    var spIncTax: Long? = null,
    /**
     * Purchase Price
     */
    @ForceToDouble
    @get:PropertyName("purchasePrice")
    @set:PropertyName("purchasePrice")
    @Json(name = "purchasePrice")
    var purchasePrice: Double? = null,
    /**
     * Purchase Price include GST
     */
    @ForceToLong
    @get:PropertyName("ppIncTax")
    @set:PropertyName("ppIncTax")
    @Json(name = "ppIncTax")
    var ppIncTax: Long? = null,
    /**
     * GST Percentage
     */
    @ForceToDouble
    @get:PropertyName("taxPercentage")
    @set:PropertyName("taxPercentage")
    @Json(name = "taxPercentage")
    var taxPercentage: Double? = null,
    @ForceToDouble
    @get:PropertyName("cessPercentage")
    @set:PropertyName("cessPercentage")
    @Json(name = "cessPercentage")
    var cessPercentage: Double? = null,
    @ForceToDouble
    @get:PropertyName("minStock")
    @set:PropertyName("minStock")
    @Json(name = "minStock")
    var minStock: Double? = null,
    @ForceToDouble
    @get:PropertyName("openingStock")
    @set:PropertyName("openingStock")
    @Json(name = "openingStock")
    var openingStock: Double? = null,
    /**
     * Current Stock
     */
    @ForceToDouble
    @get:PropertyName("currentStock")
    @set:PropertyName("currentStock")
    @Json(name = "currentStock")
    var currentStock: Double? = null,
    @ForceToDouble
    @get:PropertyName("ledgerCurrentStock")
    @set:PropertyName("ledgerCurrentStock")
    @Json(name = "ledgerCurrentStock")
    var ledgerCurrentStock: Double? = null,
    /**
     * In unit value Box, Kilogram, Litre, etc..
     */
    @ForceToString
    @get:PropertyName("primaryUnit")
    @set:PropertyName("primaryUnit")
    @Json(name = "primaryUnit")
    var primaryUnit: String? = null,
    /**
     * In unit value Gram, Millilitre, etc...
     */
    @ForceToString
    @get:PropertyName("secondaryUnit")
    @set:PropertyName("secondaryUnit")
    @Json(name = "secondaryUnit")
    var secondaryUnit: String? = null,
    @ForceToString
    @get:PropertyName("tag")
    @set:PropertyName("tag")
    @Json(name = "tag")
    var tag: String? = null,
    @ForceToDouble
    @get:PropertyName("convertRatio")
    @set:PropertyName("convertRatio")
    @Json(name = "convertRatio")
    var convertRatio: Double? = null,
    @ForceToDouble
    @get:PropertyName("convertRatioR")
    @set:PropertyName("convertRatioR")
    @Json(name = "convertRatioR")
    var convertRatioR: Double? = null,
    @get:PropertyName("variants")
    @set:PropertyName("variants")
    @Json(name = "variants")
    var variants: Any? = null,
    @ForceToString
    @get:PropertyName("image")
    @set:PropertyName("image")
    @Json(name = "image")
    var image: String? = null,
    @ForceToString
    @get:PropertyName("image1")
    @set:PropertyName("image1")
    @Json(name = "image1")
    var image1: String? = null,
    @ForceToString
    @get:PropertyName("image2")
    @set:PropertyName("image2")
    @Json(name = "image2")
    var image2: String? = null,
    @ForceToString
    @get:PropertyName("image3")
    @set:PropertyName("image3")
    @Json(name = "image3")
    var image3: String? = null,
    @ForceToString
    @get:PropertyName("image4")
    @set:PropertyName("image4")
    @Json(name = "image4")
    var image4: String? = null,
    @ForceToString
    @get:PropertyName("storage")
    @set:PropertyName("storage")
    @Json(name = "storage")
    var storage: String? = null,
    @ForceToLong
    @get:PropertyName("expiryDate")
    @set:PropertyName("expiryDate")
    @Json(name = "expiryDate")
    var expiryDate: Long? = null,
    @ForceToLong
    @get:PropertyName("savedPosition")
    @set:PropertyName("savedPosition")
    @Json(name = "savedPosition")
    var savedPosition: Long? = null,
    /**
     * Make Item available on `Online Dukan`.
     */
    @ForceToLong
    @get:PropertyName("onlineDukanItem")
    @set:PropertyName("onlineDukanItem")
    @Json(name = "onlineDukanItem")
    var onlineDukanItem: Long? = null,
    @ForceToDouble
    @get:PropertyName("mrp")
    @set:PropertyName("mrp")
    @Json(name = "mrp")
    var mrp: Double? = null,
    /**
     * UUID String
     */
    @ForceToString
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    @Json(name = "localId")
    var localId: String? = null,
    @ForceToString
    @get:PropertyName("unit")
    @set:PropertyName("unit")
    @Json(name = "unit")
    var unit: String? = null,
    /**
     * Used with reference to Report Item History remote URL.
     */
    @ForceToString
    @get:PropertyName("itemReportHashUrl")
    @set:PropertyName("itemReportHashUrl")
    @Json(name = "itemReportHashUrl")
    var itemReportHashUrl: String? = null,
    @ForceToLong
    @get:PropertyName("isTaxExempted")
    @set:PropertyName("isTaxExempted")
    @Json(name = "isTaxExempted")
    var isTaxExempted: Long? = null,

    @ForceToLong
    @get:PropertyName("isTaxZero")
    @set:PropertyName("isTaxZero")
    @Json(name = "isTaxZero")
    var isTaxZero: Long? = null,

    @ForceToBoolean
    @get:PropertyName("isFav")
    @set:PropertyName("isFav")
    @Json(name = "isFav")
    var isFav: Boolean? = null,

    @ForceToLong
    @get:PropertyName("partyWeightage")
    @set:PropertyName("partyWeightage")
    @Json(name = "partyWeightage")
    var partyWeightage: Long? = null,

    @ForceToLong
    @get:PropertyName("itemWeightage")
    @set:PropertyName("itemWeightage")
    @Json(name = "itemWeightage")
    var itemWeightage: Long? = null,

    @ForceToLong
    @get:PropertyName("uuid")
    @set:PropertyName("uuid")
    @Json(name = "uuid")
    var uuid: Long? = null,
    /**
     * UI Additional Input Field | Item | Description.
     */
    @ForceToString
    @get:PropertyName("additionalInputFieldValue")
    @set:PropertyName("additionalInputFieldValue")
    @Json(name = "additionalInputFieldValue")
    var additionalInputFieldValue: String? = null,
    @ForceToDouble
    @get:PropertyName("discountFlat")
    @set:PropertyName("discountFlat")
    @Json(name = "discountFlat")
    var discountFlat: Double? = null,
    @ForceToDouble
    @get:PropertyName("discountPercent")
    @set:PropertyName("discountPercent")
    @Json(name = "discountPercent")
    var discountPercent: Double? = null,
    /**
     * UI Additional Date Field | Item | Description
     *
     * Date as String.
     */
    @ForceToString
    @get:PropertyName("additionalDateFieldValue")
    @set:PropertyName("additionalDateFieldValue")
    @Json(name = "additionalDateFieldValue")
    var additionalDateFieldValue: String? = null,
    /**
     * UI Additional Input Field Title | Item
     */
    @ForceToString
    @get:PropertyName("additionalInputFieldTitle")
    @set:PropertyName("additionalInputFieldTitle")
    @Json(name = "additionalInputFieldTitle")
    var additionalInputFieldTitle: String? = null,
    /**
     * UI Additional Date Field Title | Item
     */
    @ForceToString
    @get:PropertyName("additionalDateFieldTitle")
    @set:PropertyName("additionalDateFieldTitle")
    @Json(name = "additionalDateFieldTitle")
    var additionalDateFieldTitle: String? = null,
    @get:PropertyName("itemState")
    @set:PropertyName("itemState")
    @Json(name = "itemState")
    var itemState: Any? = null,
    @get:PropertyName("quantityLogs")
    @set:PropertyName("quantityLogs")
    @Json(name = "quantityLogs")
    var quantityLogs: Any? = null,
    @ForceToDouble
    @get:PropertyName("wholesalePrice")
    @set:PropertyName("wholesalePrice")
    @Json(name = "wholesalePrice")
    var wholesalePrice: Double? = null,
    @ForceToLong
    @get:PropertyName("wholesaleMinCutoffQty")
    @set:PropertyName("wholesaleMinCutoffQty")
    @Json(name = "wholesaleMinCutoffQty")
    var wholesaleMinCutoffQty: Long? = null,
    @ForceToString
    @get:PropertyName("parentName")
    @set:PropertyName("parentName")
    @Json(name = "parentName")
    var parentName: String? = null,
    @ForceToString
    @get:PropertyName("parentLocalId")
    @set:PropertyName("parentLocalId")
    @Json(name = "parentLocalId")
    var parentLocalId: String? = null,
    @get:PropertyName("variantTags")
    @set:PropertyName("variantTags")
    @Json(name = "variantTags")
    var variantTags: List<String>? = null,
    @get:PropertyName("children")
    @set:PropertyName("children")
    @Json(name = "children")
    var children: List<XItemChildren>? = null,
    @get:PropertyName("quantity")
    @set:PropertyName("quantity")
    @Json(name = "quantity")
    var quantity: Int = 0,
    @ForceToLong
    @get:PropertyName("deletedStamp")
    @set:PropertyName("deletedStamp")
    @Json(name = "deletedStamp")
    var deletedStamp: Long? = null,
    @ForceToLong
    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    @Json(name = "createdByUid")
    var createdByUid: Long? = null,
    @ForceToLong
    @get:PropertyName("createdStamp")
    @set:PropertyName("createdStamp")
    @Json(name = "createdStamp")
    var createdStamp: Long? = null,
    @ForceToLong
    @get:PropertyName("ledgerGenerateStamp")
    @set:PropertyName("ledgerGenerateStamp")
    @Json(name = "ledgerGenerateStamp")
    var ledgerGenerateStamp: Long? = null,
    @ForceToLong
    @get:PropertyName("uid")
    @set:PropertyName("uid")
    @Json(name = "uid")
    var uid: Long? = null,

    @get:Exclude
    var sortingString: String? = null,
    @get:Exclude
    var isHeader: Boolean? = false,
    @get:Exclude
    var previousSellPrice: Double? = null
) {
    // These constants spell exactly the serialized keys of the image, image1, image2, image3 and
    // image4 properties. A slot name can therefore be used directly as the field key when one
    // image is read or updated. If either side is renamed, the other must change too, or the slot
    // and the field drift apart.
    companion object {
        // Image slots of an item, as the item form's image picker names them
        const val IMAGE = "image"
        /**
         * Second slot; it matches both the Kotlin property name and the stored key of image1,
         * which is the same text.
         */
        const val IMAGE_1 = "image1"
        const val IMAGE_2 = "image2"
        /**
         * Fourth slot, tied to the image3 property, whose stored key is identical to this value.
         */
        const val IMAGE_3 = "image3"
        /**
         * Fifth and last slot, tied to image4. The item has no property beyond it, so a sixth
         * image would need both a new property and a new constant.
         */
        const val IMAGE_4 = "image4"
    }
}
