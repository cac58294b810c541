/*
 * Holds one line of an invoice as a flat record that is written both to JSON, through a Moshi
 * adapter generated at build time, and to Cloud Firestore documents, through the Firestore object
 * mapper. Each stored property has the same key in its Moshi @Json name and in the @PropertyName
 * on its getter and setter, so one object keeps the same field names in both formats. Properties
 * whose getter is marked @Exclude are left out of Firestore writes and serve only in-app use. The
 * hand-written toString lists every property as one line of text, stored or not.
 */
package `in`.co.cynotix.xapp.data.remote.model

import brisato.ccid.StringUtils2
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM, which the Firestore mapper needs to create the object before filling it through the
 * setters; every property is a var for the same reason. Most values default to null, but quantity
 * starts at 0.0, isHeader at false, timeStamp at 0 and wholesalePriceQuestionStatus at -1. The
 * flags isTaxExempted and isTaxZero are Long values, not Booleans, and item nests a whole XItem.
 * Where a ForceToLong, ForceToDouble or ForceToString mark is present, it matches the field's
 * declared type; item and the excluded fields carry none.
 */
@JsonClass(generateAdapter = true)
data class XInvoiceItem(
    @Json(name = "id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    @ForceToLong
    var id: Long? = null,
    @Json(name = "invoiceId")
    @get:PropertyName("invoiceId")
    @set:PropertyName("invoiceId")
    @ForceToLong
    var invoiceId: Long? = null,
    @Json(name = "itemId")
    @get:PropertyName("itemId")
    @set:PropertyName("itemId")
    @ForceToLong
    var itemId: Long? = null,
    @Json(name = "itemIdLocal")
    @get:PropertyName("itemIdLocal")
    @set:PropertyName("itemIdLocal")
    @ForceToString
    var itemIdLocal: String? = null,
    @Json(name = "itemDes")
    @get:PropertyName("itemDes")
    @set:PropertyName("itemDes")
    @ForceToString
    var itemDes: String? = null,
    @Json(name = "itemSrl")
    @get:PropertyName("itemSrl")
    @set:PropertyName("itemSrl")
    @ForceToString
    var itemSrl: String? = null,
    @Json(name = "hsn")
    @get:PropertyName("hsn")
    @set:PropertyName("hsn")
    @ForceToString
    var hsn: String? = null,
    @Json(name = "itemCode")
    @get:PropertyName("itemCode")
    @set:PropertyName("itemCode")
    @ForceToString
    var itemCode: String? = null,
    @Json(name = "sellPrice")
    @get:PropertyName("sellPrice")
    @set:PropertyName("sellPrice")

    @ForceToDouble
    var sellPrice: Double? = null,
    @Json(name = "onlineDeliverySellPrice")
    @get:PropertyName("onlineDeliverySellPrice")
    @set:PropertyName("onlineDeliverySellPrice")

    @ForceToDouble
    var onlineDeliverySellPrice: Double? = null,
    @Json(name = "acSellPrice")
    @get:PropertyName("acSellPrice")
    @set:PropertyName("acSellPrice")

    @ForceToDouble
    var acSellPrice: Double? = null,
    @Json(name = "nonAcSellPrice")
    @get:PropertyName("nonAcSellPrice")
    @set:PropertyName("nonAcSellPrice")

    @ForceToDouble
    var nonAcSellPrice: Double? = null,
    @Json(name = "spIncTax")
    @get:PropertyName("spIncTax")
    @set:PropertyName("spIncTax")
    @ForceToLong
    var spIncTax: Long? = null,

    @Json(name = "purchasePrice")
    @get:PropertyName("purchasePrice")
    @set:PropertyName("purchasePrice")

    @ForceToDouble
    var purchasePrice: Double? = null,
    @Json(name = "ppIncTax")
    @get:PropertyName("ppIncTax")
    @set:PropertyName("ppIncTax")
    @ForceToLong
    var ppIncTax: Long? = null,

    @Json(name = "taxPercentage")
    @get:PropertyName("taxPercentage")
    @set:PropertyName("taxPercentage")

    @ForceToDouble
    var taxPercentage: Double? = null,
    @Json(name = "cess")
    @get:PropertyName("cess")
    @set:PropertyName("cess")

    @ForceToDouble
    var cess: Double? = null,
    @Json(name = "unit")
    @get:PropertyName("unit")
    @set:PropertyName("unit")
    @ForceToString
    var unit: String? = null,
    @Json(name = "quantity")
    @get:PropertyName("quantity")
    @set:PropertyName("quantity")

    @ForceToDouble
    var quantity: Double? = 0.0,
    @Json(name = "discountPercent")
    @get:PropertyName("discountPercent")
    @set:PropertyName("discountPercent")

    @ForceToDouble
    var discountPercent: Double? = null,
    @Json(name = "discountFlat")
    @get:PropertyName("discountFlat")
    @set:PropertyName("discountFlat")

    @ForceToDouble
    var discountFlat: Double? = null,
    @Json(name = "totalTax")
    @get:PropertyName("totalTax")
    @set:PropertyName("totalTax")

    @ForceToDouble
    var totalTax: Double? = null,
    @Json(name = "totalCess")
    @get:PropertyName("totalCess")
    @set:PropertyName("totalCess")

    @ForceToDouble
    var totalCess: Double? = null,
    @Json(name = "totalDiscount")
    @get:PropertyName("totalDiscount")
    @set:PropertyName("totalDiscount")

    @ForceToDouble
    var totalDiscount: Double? = null,
    @Json(name = "totalAmount")
    @get:PropertyName("totalAmount")
    @set:PropertyName("totalAmount")

    @ForceToDouble
    var totalAmount: Double? = null,
    @Json(name = "secondaryUnit")
    @get:PropertyName("secondaryUnit")
    @set:PropertyName("secondaryUnit")
    @ForceToString
    var secondaryUnit: String? = null,
    @Json(name = "convertRatio")
    @get:PropertyName("convertRatio")
    @set:PropertyName("convertRatio")

    @ForceToDouble
    var convertRatio: Double? = null,
    @Json(name = "item")
    @get:PropertyName("item")
    @set:PropertyName("item")
    var item: XItem? = null,
    @Json(name = "itemName")
    @get:PropertyName("itemName")
    @set:PropertyName("itemName")
    @ForceToString
    var itemName: String? = null,
    @Json(name = "isTaxExempted")
    @get:PropertyName("isTaxExempted")
    @set:PropertyName("isTaxExempted")
    @ForceToLong
    var isTaxExempted: Long? = null,
    @Json(name = "isTaxZero")
    @get:PropertyName("isTaxZero")
    @set:PropertyName("isTaxZero")
    @ForceToLong
    var isTaxZero: Long? = null,
    // Start Additional Field Values
    @Json(name = "additionalInputFieldValue")
    @get:PropertyName("additionalInputFieldValue")
    @set:PropertyName("additionalInputFieldValue")

    @ForceToString
    var additionalInputFieldValue: String? = null,

    @Json(name = "additionalDateFieldValue")
    @get:PropertyName("additionalDateFieldValue")
    @set:PropertyName("additionalDateFieldValue")

    @ForceToString
    var additionalDateFieldValue: String? = null,
    // End Additional Field Values

    @Json(name = "additionalInputFieldTitle")
    @get:PropertyName("additionalInputFieldTitle")
    @set:PropertyName("additionalInputFieldTitle")
    @ForceToString
    var additionalInputFieldTitle: String? = null,

    @Json(name = "additionalDateFieldTitle")
    @get:PropertyName("additionalDateFieldTitle")
    @set:PropertyName("additionalDateFieldTitle")
    @ForceToString
    var additionalDateFieldTitle: String? = null,


    // Additional Fields
    @Json(name = "mrp")
    @get:PropertyName("mrp")
    @set:PropertyName("mrp")

    @ForceToDouble
    var mrp: Double? = null,

    @Json(name = "primaryUnit")
    @get:PropertyName("primaryUnit")
    @set:PropertyName("primaryUnit")
    @ForceToString
    var primaryUnit: String? = null,

    @Json(name = "tag")
    @get:PropertyName("tag")
    @set:PropertyName("tag")
    @ForceToString
    var tag: String? = null,

    @Json(name = "barCode")
    @get:PropertyName("barCode")
    @set:PropertyName("barCode")
    @ForceToString
    var barCode: String? = null,

    @Json(name = "note")
    @get:PropertyName("note")
    @set:PropertyName("note")
    @ForceToString
    var note: String? = null,

    @get:Exclude
    var sortingString: String? = null,

    // NON SYNC ATTRIBUTES
    @get:Exclude var isHeader: Boolean= false,
    @get:Exclude var previousSellPrice : Double? = null,
    @get:Exclude var timeStamp : Long = 0,


    @get:Exclude var wholesalePriceQuestionStatus : Int = -1,
    ) {
    // Replaces the data-class toString with one built by hand, field by field in declaration
    // order. It includes sortingString, isHeader, previousSellPrice, timeStamp and
    // wholesalePriceQuestionStatus, which Firestore skips. Each nullable value goes through
    // StringBuilder.append(Object), so a null prints as the word null and item prints through its
    // own toString. For example, an object with id 5, sellPrice 12.5 and every other field at its
    // default starts "XInvoiceItem(id=5, invoiceId=null", and "sellPrice=12.5" appears further on.
    // A property added to the constructor must also be added here, or it won't appear in the text.
    override fun toString(): String {
        // The builder stops right after "wholesalePriceQuestionStatus=". The Int value and the
        // closing ')' character are not appended here but are passed as separate arguments to
        // StringUtils2.appendIntCharToString, along with the builder. The String that call returns
        // is what toString gives back, so the end of the text depends on that helper. For an
        // object left at its defaults, the two extra arguments are -1 and ')'.
        return StringUtils2.appendIntCharToString(
            java.lang.StringBuilder("XInvoiceItem(id=").append(id)
                .append(", invoiceId=").append(invoiceId)
                .append(", itemId=").append(itemId)
                .append(", itemIdLocal=").append(itemIdLocal)
                .append(", itemDes=").append(itemDes)
                .append(", itemSrl=").append(itemSrl)
                .append(", hsn=").append(hsn)
                .append(", itemCode=").append(itemCode)
                .append(", sellPrice=").append(sellPrice)
                .append(", onlineDeliverySellPrice=").append(onlineDeliverySellPrice)
                .append(", acSellPrice=").append(acSellPrice)
                .append(", nonAcSellPrice=").append(nonAcSellPrice)
                .append(", spIncTax=").append(spIncTax)
                .append(", purchasePrice=").append(purchasePrice)
                .append(", ppIncTax=").append(ppIncTax)
                .append(", taxPercentage=").append(taxPercentage)
                .append(", cess=").append(cess)
                .append(", unit=").append(unit)
                .append(", quantity=").append(quantity)
                .append(", discountPercent=").append(discountPercent)
                .append(", discountFlat=").append(discountFlat)
                .append(", totalTax=").append(totalTax)
                .append(", totalCess=").append(totalCess)
                .append(", totalDiscount=").append(totalDiscount)
                .append(", totalAmount=").append(totalAmount)
                .append(", secondaryUnit=").append(secondaryUnit)
                .append(", convertRatio=").append(convertRatio)
                .append(", item=").append(item)
                .append(", itemName=").append(itemName)
                .append(", isTaxExempted=").append(isTaxExempted)
                .append(", isTaxZero=").append(isTaxZero)
                .append(", additionalInputFieldValue=").append(additionalInputFieldValue)
                .append(", additionalDateFieldValue=").append(additionalDateFieldValue)
                .append(", additionalInputFieldTitle=").append(additionalInputFieldTitle)
                .append(", additionalDateFieldTitle=").append(additionalDateFieldTitle)
                .append(", mrp=").append(mrp)
                .append(", primaryUnit=").append(primaryUnit)
                .append(", tag=").append(tag)
                .append(", barCode=").append(barCode)
                .append(", note=").append(note)
                .append(", sortingString=").append(sortingString)
                .append(", isHeader=").append(isHeader)
                .append(", previousSellPrice=").append(previousSellPrice)
                .append(", timeStamp=").append(timeStamp)
                .append(", wholesalePriceQuestionStatus="),wholesalePriceQuestionStatus,')'
        )
    }

}
