/*
 * Holds a profile's additional settings as one object that can move both through JSON, with a
 * generated Moshi adapter, and through Firestore documents, by mapping each property to a key.
 * Every property is a nullable Long that defaults to null, so a key missing from the source JSON
 * or document leaves its value null rather than zero. Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, and each property is a var with a setter;
 * Firestore's object mapping relies on both to build an instance and then fill it field by field.
 * The same key string appears three times per property, in the Moshi Json name and in the
 * Firestore getter and setter PropertyName, and all three must stay equal, or a value written by
 * one path will not be read back by the other. Each property also carries the project's
 * ForceToLong annotation, whose effect is defined in code outside this class.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToLong

/**
 * Moshi code generation builds this class's adapter at compile time, which is why each key must
 * come from the Json annotation on the parameter and not from reflection. The PropertyName
 * annotations sit on both the get and set targets so that Firestore uses the given name in both
 * directions, and the names do not depend on how Kotlin names the accessors for properties whose
 * names start with is. One key is not the same as its property name: the property isItemVariant is
 * stored under the key isItemvariant, with a lower-case v, in both JSON and Firestore. If that key
 * is made to match the property name, data already saved under the old key will no longer be read
 * and will come back null. New settings should follow the same four-annotation pattern with a null
 * default, so that the no-argument constructor is kept.
 */
@JsonClass(generateAdapter = true)
data class XProfileAdditionalData (
    @Json(name = "itemBeepSound")
    @get:PropertyName("itemBeepSound")
    @set:PropertyName("itemBeepSound")
    @ForceToLong
    var itemBeepSound: Long? = null,
    @Json(name = "autoFillAmtReceived")
    @get:PropertyName("autoFillAmtReceived")
    @set:PropertyName("autoFillAmtReceived")
    @ForceToLong
    var autoFillAmtReceived: Long? = null,
    @Json(name = "defaultCashInvoice")
    @get:PropertyName("defaultCashInvoice")
    @set:PropertyName("defaultCashInvoice")
    @ForceToLong
    var defaultCashInvoice: Long? = null,
    @Json(name = "smsToBusinessOwner")
    @get:PropertyName("smsToBusinessOwner")
    @set:PropertyName("smsToBusinessOwner")
    @ForceToLong
    var smsToBusinessOwner: Long? = null,
    @Json(name = "invoiceSmsToUser")
    @get:PropertyName("invoiceSmsToUser")
    @set:PropertyName("invoiceSmsToUser")
    @ForceToLong
    var invoiceSmsToUser: Long? = null,
    @Json(name = "showSignatureInTemplates")
    @get:PropertyName("showSignatureInTemplates")
    @set:PropertyName("showSignatureInTemplates")
    @ForceToLong
    var showSignatureInTemplates: Long? = null,
    @Json(name = "showSignatureNotRequiredText")
    @get:PropertyName("showSignatureNotRequiredText")
    @set:PropertyName("showSignatureNotRequiredText")
    @ForceToLong
    var showSignatureNotRequiredText: Long? = null,
    @Json(name = "enableAddNewItemBtn")
    @get:PropertyName("enableAddNewItemBtn")
    @set:PropertyName("enableAddNewItemBtn")
    @ForceToLong
    var enableAddNewItemBtn: Long? = null,
    @Json(name = "showTaxAndDiscAmt")
    @get:PropertyName("showTaxAndDiscAmt")
    @set:PropertyName("showTaxAndDiscAmt")
    @ForceToLong
    var showTaxAndDiscAmt: Long? = null,
    @Json(name = "gridItemSelector")
    @get:PropertyName("gridItemSelector")
    @set:PropertyName("gridItemSelector")
    @ForceToLong
    var gridItemSelector: Long? = null,
    @Json(name = "billDynamicHeight")
    @get:PropertyName("billDynamicHeight")
    @set:PropertyName("billDynamicHeight")
    @ForceToLong
    var billDynamicHeight: Long? = null,
    @Json(name = "desktopBilling")
    @get:PropertyName("desktopBilling")
    @set:PropertyName("desktopBilling")
    @ForceToLong
    var desktopBilling: Long? = null,
    @Json(name = "defaultBarcodeScannerScreen")
    @get:PropertyName("defaultBarcodeScannerScreen")
    @set:PropertyName("defaultBarcodeScannerScreen")
    @ForceToLong
    var defaultBarcodeScannerScreen: Long? = null,
    @Json(name = "isBillSeries")
    @get:PropertyName("isBillSeries")
    @set:PropertyName("isBillSeries")
    @ForceToLong
    var isBillSeries: Long? = null,
    @Json(name = "applyPreviousAmount")
    @get:PropertyName("applyPreviousAmount")
    @set:PropertyName("applyPreviousAmount")
    @ForceToLong
    var applyPreviousAmount: Long? = null,
    @Json(name = "isItemMrp")
    @get:PropertyName("isItemMrp")
    @set:PropertyName("isItemMrp")
    @ForceToLong
    var isItemMrp: Long? = null,
    @Json(name = "isItemvariant")
    @get:PropertyName("isItemvariant")
    @set:PropertyName("isItemvariant")
    @ForceToLong
    var isItemVariant: Long? = null,
    @Json(name = "isBulkUnit")
    @get:PropertyName("isBulkUnit")
    @set:PropertyName("isBulkUnit")
    @ForceToLong
    var isBulkUnit: Long? = null,
    @Json(name = "isCessTax")
    @get:PropertyName("isCessTax")
    @set:PropertyName("isCessTax")
    @ForceToLong
    var isCessTax: Long? = null,
    @Json(name = "isTaxPrices")
    @get:PropertyName("isTaxPrices")
    @set:PropertyName("isTaxPrices")
    @ForceToLong
    var isTaxPrices: Long? = null,
    @Json(name = "isItemCode")
    @get:PropertyName("isItemCode")
    @set:PropertyName("isItemCode")
    @ForceToLong
    var isItemCode: Long? = null,
    @Json(name = "isBarCode")
    @get:PropertyName("isBarCode")
    @set:PropertyName("isBarCode")
    @ForceToLong
    var isBarCode: Long? = null,
    @Json(name = "isItemDesc")
    @get:PropertyName("isItemDesc")
    @set:PropertyName("isItemDesc")
    @ForceToLong
    var isItemDesc: Long? = null,
    @Json(name = "isOpeningStock")
    @get:PropertyName("isOpeningStock")
    @set:PropertyName("isOpeningStock")
    @ForceToLong
    var isOpeningStock: Long? = null,
    @Json(name = "isProdStorageLoc")
    @get:PropertyName("isProdStorageLoc")
    @set:PropertyName("isProdStorageLoc")
    @ForceToLong
    var isProdStorageLoc: Long? = null,
    @Json(name = "isProductOnline")
    @get:PropertyName("isProductOnline")
    @set:PropertyName("isProductOnline")
    @ForceToLong
    var isProductOnline: Long? = null,
    @Json(name = "makeItemNameBold")
    @get:PropertyName("makeItemNameBold")
    @set:PropertyName("makeItemNameBold")
    @ForceToLong
    var makeItemNameBold: Long? = null,
    @Json(name = "isItemImages")
    @get:PropertyName("isItemImages")
    @set:PropertyName("isItemImages")
    @ForceToLong
    var isItemImages: Long? = null,
    @Json(name = "isItemCategory")
    @get:PropertyName("isItemCategory")
    @set:PropertyName("isItemCategory")
    @ForceToLong
    var isItemCategory: Long? = null,
    @Json(name = "isLowStockAlert")
    @get:PropertyName("isLowStockAlert")
    @set:PropertyName("isLowStockAlert")
    @ForceToLong
    var isLowStockAlert: Long? = null,
    @Json(name = "isPartyBusinessName")
    @get:PropertyName("isPartyBusinessName")
    @set:PropertyName("isPartyBusinessName")
    @ForceToLong
    var isPartyBusinessName: Long? = null,
    @Json(name = "isPartyEmail")
    @get:PropertyName("isPartyEmail")
    @set:PropertyName("isPartyEmail")
    @ForceToLong
    var isPartyEmail: Long? = null,
    @Json(name = "isPartyBalanceDetails")
    @get:PropertyName("isPartyBalanceDetails")
    @set:PropertyName("isPartyBalanceDetails")
    @ForceToLong
    var isPartyBalanceDetails: Long? = null,
    @Json(name = "isPartyGroup")
    @get:PropertyName("isPartyGroup")
    @set:PropertyName("isPartyGroup")
    @ForceToLong
    var isPartyGroup: Long? = null,
    @Json(name = "enableTaxMrpHsnColumns")
    @get:PropertyName("enableTaxMrpHsnColumns")
    @set:PropertyName("enableTaxMrpHsnColumns")
    @ForceToLong
    var enableTaxMrpHsnColumns: Long? = null
)
