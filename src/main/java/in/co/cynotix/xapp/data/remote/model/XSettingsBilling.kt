/*
 * Holds billing and item-selection preferences as one flat record, so the same object can be read
 * from and written to both JSON and Firestore. Each property has the same key in three places: in
 * Moshi's @Json name, and in the Firestore @PropertyName on both its getter and its setter.
 * Because the keys match, a map read from one store lines up field for field with the other. Every
 * property is a nullable var that defaults to null, so a missing key leaves the field null rather
 * than holding a guessed value. Every parameter has a default, so Kotlin also generates a
 * no-argument constructor, which Firestore's object mapping needs before it fills the fields
 * through their setters.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class XSettingsBilling(
    /**
     * restaurant item selector style
     */
    @Json(name = "iSetRestaurantItemSelectorStyle")
    @ForceToBoolean
    @get:PropertyName("iSetRestaurantItemSelectorStyle")
    @set:PropertyName("iSetRestaurantItemSelectorStyle")
    var iSetRestaurantItemSelectorStyle: Boolean? = null,

    /**
     * item selector screen columns
     */
    @Json(name = "iSetItemSelectorColumns")
    @ForceToLong
    @get:PropertyName("iSetItemSelectorColumns")
    @set:PropertyName("iSetItemSelectorColumns")
    var iSetItemSelectorColumns: Long? = null,

    /**
     * item barcode scanner
     */
    @Json(name = "iSetItemBarcodeScanner")
    @ForceToBoolean
    @get:PropertyName("iSetItemBarcodeScanner")
    @set:PropertyName("iSetItemBarcodeScanner")
    var iSetItemBarcodeScanner: Boolean? = null,

    /**
     * item barcode scanner speed; it's not a normal number it's a string!
     */
    @Json(name = "iSetItemBarcodeScannerSpeed")
    @ForceToString
    @get:PropertyName("iSetItemBarcodeScannerSpeed")
    @set:PropertyName("iSetItemBarcodeScannerSpeed")
    var iSetItemBarcodeScannerSpeed: String? = null,

    /**
     * calculator billing
     */
    @Json(name = "iSetCalculatorBilling")
    @ForceToBoolean
    @get:PropertyName("iSetCalculatorBilling")
    @set:PropertyName("iSetCalculatorBilling")
    var iSetCalculatorBilling: Boolean? = null,

    /**
     * calculator billing quantity input
     */
    @Json(name = "iSetCalculatorBillingQuantity")
    @ForceToBoolean
    @get:PropertyName("iSetCalculatorBillingQuantity")
    @set:PropertyName("iSetCalculatorBillingQuantity")
    var iSetCalculatorBillingQuantity: Boolean? = null,

    /**
     * calculator billing sale price input
     */
    @Json(name = "iSetCalculatorBillingSalePrice")
    @ForceToBoolean
    @get:PropertyName("iSetCalculatorBillingSalePrice")
    @set:PropertyName("iSetCalculatorBillingSalePrice")
    var iSetCalculatorBillingSalePrice: Boolean? = null,

    /**
     * auto cash sale
     */
    @Json(name = "iSetAutoCashSale")
    @ForceToBoolean
    @get:PropertyName("iSetAutoCashSale")
    @set:PropertyName("iSetAutoCashSale")
    var iSetAutoCashSale: Boolean? = null,

    /**
     * auto money in
     */
    @Json(name = "iSetAutoMoneyIn")
    @ForceToBoolean
    @get:PropertyName("iSetAutoMoneyIn")
    @set:PropertyName("iSetAutoMoneyIn")
    var iSetAutoMoneyIn: Boolean? = null,

    /**
     * auto next invoice
     */
    @Json(name = "iSetAutoNextInvoice")
    @ForceToBoolean
    @get:PropertyName("iSetAutoNextInvoice")
    @set:PropertyName("iSetAutoNextInvoice")
    var iSetAutoNextInvoice: Boolean? = null,

    /**
     * generate online invoice no
     */
    @Json(name = "iSetGenerateOnlineInvoiceNo")
    @ForceToBoolean
    @get:PropertyName("iSetGenerateOnlineInvoiceNo")
    @set:PropertyName("iSetGenerateOnlineInvoiceNo")
    var iSetGenerateOnlineInvoiceNo: Boolean? = null,

    /**
     * generate online money in no
     */
    @Json(name = "iSetGenerateOnlineMoneyInNo")
    @ForceToBoolean
    @get:PropertyName("iSetGenerateOnlineMoneyInNo")
    @set:PropertyName("iSetGenerateOnlineMoneyInNo")
    var iSetGenerateOnlineMoneyInNo: Boolean? = null,

    /**
     * sort items by code
     */
    @Json(name = "iSetItemsSortByCode")
    @ForceToBoolean
    @get:PropertyName("iSetItemsSortByCode")
    @set:PropertyName("iSetItemsSortByCode")
    var iSetItemsSortByCode: Boolean? = null,

    /**
     * auto fill previous sale price
     */
    @Json(name = "iSetAutoPreviousSalePrice")
    @ForceToBoolean
    @get:PropertyName("iSetAutoPreviousSalePrice")
    @set:PropertyName("iSetAutoPreviousSalePrice")
    var iSetAutoPreviousSalePrice: Boolean? = null,

    /**
     * show item images
     */
    @Json(name = "iSetShowItemImages")
    @ForceToBoolean
    @get:PropertyName("iSetShowItemImages")
    @set:PropertyName("iSetShowItemImages")
    var iSetShowItemImages: Boolean? = null,

    /**
     * show bookmark list
     */
    @Json(name = "iSetShowBookmarkList")
    @ForceToBoolean
    @get:PropertyName("iSetShowBookmarkList")
    @set:PropertyName("iSetShowBookmarkList")
    var iSetShowBookmarkList: Boolean? = null,

    /**
     * lock sale price
     */
    @Json(name = "iSetLockSalePrice")
    @ForceToBoolean
    @get:PropertyName("iSetLockSalePrice")
    @set:PropertyName("iSetLockSalePrice")
    var iSetLockSalePrice: Boolean? = null,

    /**
     * lock negative stock
     */
    @Json(name = "iSetLockNegativeStock")
    @ForceToBoolean
    @get:PropertyName("iSetLockNegativeStock")
    @set:PropertyName("iSetLockNegativeStock")
    var iSetLockNegativeStock: Boolean? = null,

    /**
     * sync online invoice hold
     */
    @Json(name = "iSetSyncOnlineInvoiceHold")
    @ForceToBoolean
    @get:PropertyName("iSetSyncOnlineInvoiceHold")
    @set:PropertyName("iSetSyncOnlineInvoiceHold")
    var iSetSyncOnlineInvoiceHold: Boolean? = null,

    /**
     * invoice by sale person
     */
    @Json(name = "iSetInvoiceBySalePerson")
    @ForceToBoolean
    @get:PropertyName("iSetInvoiceBySalePerson")
    @set:PropertyName("iSetInvoiceBySalePerson")
    var iSetInvoiceBySalePerson: Boolean? = null,

    /**
     * show favourite parties
     */
    @Json(name = "iSetShowFavouriteParties")
    @ForceToBoolean
    @get:PropertyName("iSetShowFavouriteParties")
    @set:PropertyName("iSetShowFavouriteParties")
    var iSetShowFavouriteParties: Boolean? = null,

    /**
     * item category list width; it's a string!
     */
    @Json(name = "iSetItemCategoryListWidth")
    @ForceToString
    @get:PropertyName("iSetItemCategoryListWidth")
    @set:PropertyName("iSetItemCategoryListWidth")
    var iSetItemCategoryListWidth: String? = null,

    /**
     * item price variations
     */
    @Json(name = "iSetItemPriceVariations")
    @ForceToBoolean
    @get:PropertyName("iSetItemPriceVariations")
    @set:PropertyName("iSetItemPriceVariations")
    var iSetItemPriceVariations: Boolean? = null,

    /**
     * enables alphanumeric barcodes
     */
    @Json(name = "iSetAlphaNumericBarcodes")
    @ForceToBoolean
    @get:PropertyName("iSetAlphaNumericBarcodes")
    @set:PropertyName("iSetAlphaNumericBarcodes")
    var iSetAlphaNumericBarcodes: Boolean? = null,

    /**
     * round off total amount
     */
    @Json(name = "iSetRoundOffTotalAmount")
    @ForceToBoolean
    @get:PropertyName("iSetRoundOffTotalAmount")
    @set:PropertyName("iSetRoundOffTotalAmount")
    var iSetRoundOffTotalAmount: Boolean? = null
)
