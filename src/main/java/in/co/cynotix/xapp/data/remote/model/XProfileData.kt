/*
 * Holds one profile record as a flat set of nullable fields that can be read and written in two
 * formats: JSON through a Moshi adapter generated at compile time, and Firestore documents through
 * the Firestore object mapper. Each field declares the same key for both formats, so a record
 * decoded from JSON is stored in Firestore under identical names and read back the same way.
 * Scalar fields are typed Long, Double or String and carry a matching ForceTo* annotation, five
 * fields hold nested profile types, and three are typed Any?. A key missing from the input leaves
 * its field at the null default instead of failing the decode.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class XProfileData(

    @Json(name = "id")
    @ForceToLong
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long? = null,

    @Json(name = "localId")
    @ForceToString
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    var localId: String? = null,

    @Json(name = "brandName")
    @ForceToString
    @get:PropertyName("brandName")
    @set:PropertyName("brandName")
    var brandName: String? = null,

    @Json(name = "profileName")
    @ForceToString
    @get:PropertyName("profileName")
    @set:PropertyName("profileName")
    var profileName: String? = null,

    @Json(name = "legalName")
    @ForceToString
    @get:PropertyName("legalName")
    @set:PropertyName("legalName")
    var legalName: String? = null,

    @Json(name = "category")
    @ForceToString
    @get:PropertyName("category")
    @set:PropertyName("category")
    var category: String? = null,

    @Json(name = "entityType")
    @ForceToString
    @get:PropertyName("entityType")
    @set:PropertyName("entityType")
    var entityType: String? = null,

    @Json(name = "businessType")
    @ForceToString
    @get:PropertyName("businessType")
    @set:PropertyName("businessType")
    var businessType: String? = null,

    @Json(name = "contactPersonName")
    @ForceToString
    @get:PropertyName("contactPersonName")
    @set:PropertyName("contactPersonName")
    var contactPersonName: String? = null,

    @Json(name = "contactPersonPhone")
    @ForceToString
    @get:PropertyName("contactPersonPhone")
    @set:PropertyName("contactPersonPhone")
    var contactPersonPhone: String? = null,

    @Json(name = "contactPersonEmail")
    @ForceToString
    @get:PropertyName("contactPersonEmail")
    @set:PropertyName("contactPersonEmail")
    var contactPersonEmail: String? = null,

    @Json(name = "landLineNumber")
    @ForceToString
    @get:PropertyName("landLineNumber")
    @set:PropertyName("landLineNumber")
    var landLineNumber: String? = null,

    @Json(name = "pan")
    @ForceToString
    @get:PropertyName("pan")
    @set:PropertyName("pan")
    var pan: String? = null,

    @Json(name = "isGstEnabled")
    @ForceToLong
    @get:PropertyName("isGstEnabled")
    @set:PropertyName("isGstEnabled")
    var isGstEnabled: Long? = null,

    @Json(name = "gstNumber")
    @ForceToString
    @get:PropertyName("gstNumber")
    @set:PropertyName("gstNumber")
    var gstNumber: String? = null,

    @Json(name = "gstType")
    @ForceToString
    @get:PropertyName("gstType")
    @set:PropertyName("gstType")
    var gstType: String? = null,

    @Json(name = "addressLine1")
    @ForceToString
    @get:PropertyName("addressLine1")
    @set:PropertyName("addressLine1")
    var addressLine1: String? = null,

    @Json(name = "addressCity")
    @ForceToString
    @get:PropertyName("addressCity")
    @set:PropertyName("addressCity")
    var addressCity: String? = null,

    @Json(name = "addressState")
    @ForceToString
    @get:PropertyName("addressState")
    @set:PropertyName("addressState")
    var addressState: String? = null,

    @Json(name = "addressPincode")
    @ForceToLong
    @get:PropertyName("addressPincode")
    @set:PropertyName("addressPincode")
    var addressPincode: Long? = null,

    @Json(name = "addressOneLine1")
    @ForceToString
    @get:PropertyName("addressOneLine1")
    @set:PropertyName("addressOneLine1")
    var addressOneLine1: String? = null,

    @Json(name = "addressOneCity")
    @ForceToString
    @get:PropertyName("addressOneCity")
    @set:PropertyName("addressOneCity")
    var addressOneCity: String? = null,

    @Json(name = "addressOneState")
    @ForceToString
    @get:PropertyName("addressOneState")
    @set:PropertyName("addressOneState")
    var addressOneState: String? = null,

    @Json(name = "addressOnePincode")
    @ForceToLong
    @get:PropertyName("addressOnePincode")
    @set:PropertyName("addressOnePincode")
    var addressOnePincode: Long? = null,

    @Json(name = "logo")
    @ForceToString
    @get:PropertyName("logo")
    @set:PropertyName("logo")
    var logo: String? = null,

    @Json(name = "tan")
    @ForceToString
    @get:PropertyName("tan")
    @set:PropertyName("tan")
    var tan: String? = null,

    @Json(name = "language")
    @ForceToString
    @get:PropertyName("language")
    @set:PropertyName("language")
    var language: String? = null,

    @Json(name = "template")
    @ForceToString
    @get:PropertyName("template")
    @set:PropertyName("template")
    var template: String? = null,

    @Json(name = "bankAccountNo")
    @ForceToString
    @get:PropertyName("bankAccountNo")
    @set:PropertyName("bankAccountNo")
    var bankAccountNo: String? = null,

    @Json(name = "bankName")
    @ForceToString
    @get:PropertyName("bankName")
    @set:PropertyName("bankName")
    var bankName: String? = null,

    @Json(name = "ifscCode")
    @ForceToString
    @get:PropertyName("ifscCode")
    @set:PropertyName("ifscCode")
    var ifscCode: String? = null,

    @Json(name = "accountType")
    @ForceToString
    @get:PropertyName("accountType")
    @set:PropertyName("accountType")
    var accountType: String? = null,

    @Json(name = "upi")
    @ForceToString
    @get:PropertyName("upi")
    @set:PropertyName("upi")
    var upi: String? = null,

    @Json(name = "signature")
    @ForceToString
    @get:PropertyName("signature")
    @set:PropertyName("signature")
    var signature: String? = null,

    @Json(name = "termsCondition")
    @ForceToString
    @get:PropertyName("termsCondition")
    @set:PropertyName("termsCondition")
    var termsCondition: String? = null,

    @Json(name = "isPrimary")
    @get:PropertyName("isPrimary")
    @set:PropertyName("isPrimary")
    var isPrimary: Any? = null,

    @Json(name = "geoLocation")
    @ForceToString
    @get:PropertyName("geoLocation")
    @set:PropertyName("geoLocation")
    var geoLocation: String? = null,

    @Json(name = "invoiceTitle")
    @ForceToString
    @get:PropertyName("invoiceTitle")
    @set:PropertyName("invoiceTitle")
    var invoiceTitle: String? = null,

    @Json(name = "estimateTitle")
    @ForceToString
    @get:PropertyName("estimateTitle")
    @set:PropertyName("estimateTitle")
    var estimateTitle: String? = null,

    @Json(name = "pdfViewFooter")
    @get:PropertyName("pdfViewFooter")
    @set:PropertyName("pdfViewFooter")
    var pdfViewFooter: Any? = null,

    @Json(name = "invoiceTemplate")
    @ForceToString
    @get:PropertyName("invoiceTemplate")
    @set:PropertyName("invoiceTemplate")
    var invoiceTemplate: String? = null,

    @Json(name = "invoiceTempColor")
    @ForceToString
    @get:PropertyName("invoiceTempColor")
    @set:PropertyName("invoiceTempColor")
    var invoiceTempColor: String? = null,

    @Json(name = "creditLimit")
    @ForceToDouble
    @get:PropertyName("creditLimit")
    @set:PropertyName("creditLimit")
    var creditLimit: Double? = null,

    @Json(name = "monthlyAlertDate")
    @ForceToLong
    @get:PropertyName("monthlyAlertDate")
    @set:PropertyName("monthlyAlertDate")
    var monthlyAlertDate: Long? = null,

    @Json(name = "udf1T")
    @ForceToString
    @get:PropertyName("udf1T")
    @set:PropertyName("udf1T")
    var udf1T: String? = null,

    @Json(name = "udf1V")
    @ForceToString
    @get:PropertyName("udf1V")
    @set:PropertyName("udf1V")
    var udf1V: String? = null,

    @Json(name = "udf2T")
    @ForceToString
    @get:PropertyName("udf2T")
    @set:PropertyName("udf2T")
    var udf2T: String? = null,

    @Json(name = "udf2V")
    @ForceToString
    @get:PropertyName("udf2V")
    @set:PropertyName("udf2V")
    var udf2V: String? = null,

    @Json(name = "udf3T")
    @ForceToString
    @get:PropertyName("udf3T")
    @set:PropertyName("udf3T")
    var udf3T: String? = null,

    @Json(name = "udf3V")
    @ForceToString
    @get:PropertyName("udf3V")
    @set:PropertyName("udf3V")
    var udf3V: String? = null,

    @Json(name = "onlineDukanColor")
    @ForceToString
    @get:PropertyName("onlineDukanColor")
    @set:PropertyName("onlineDukanColor")
    var onlineDukanColor: String? = null,

    @Json(name = "isDukanEnabled")
    @ForceToLong
    @get:PropertyName("isDukanEnabled")
    @set:PropertyName("isDukanEnabled")
    var isDukanEnabled: Long? = null,

    @Json(name = "zeroInventoryItem")
    @ForceToLong
    @get:PropertyName("zeroInventoryItem")
    @set:PropertyName("zeroInventoryItem")
    var zeroInventoryItem: Long? = null,

    @Json(name = "wholeSalerRate")
    @ForceToLong
    @get:PropertyName("wholeSalerRate")
    @set:PropertyName("wholeSalerRate")
    var wholeSalerRate: Long? = null,

    @Json(name = "reduceQty")
    @ForceToLong
    @get:PropertyName("reduceQty")
    @set:PropertyName("reduceQty")
    var reduceQty: Long? = null,

    @Json(name = "smsAlertPref")
    @get:PropertyName("smsAlertPref")
    @set:PropertyName("smsAlertPref")
    var smsAlertPref: Any? = null,

    @Json(name = "odEnableCod")
    @ForceToLong
    @get:PropertyName("odEnableCod")
    @set:PropertyName("odEnableCod")
    var odEnableCod: Long? = null,

    @Json(name = "odEnableUpi")
    @ForceToLong
    @get:PropertyName("odEnableUpi")
    @set:PropertyName("odEnableUpi")
    var odEnableUpi: Long? = null,

    @Json(name = "tags")
    @get:PropertyName("tags")
    @set:PropertyName("tags")
    var tags: XProfileTags? = null,

    @Json(name = "tagsHolder")
    @get:PropertyName("tagsHolder")
    @set:PropertyName("tagsHolder")
    var tagsHolder: XProfileTagsHolder? = null,

    @Json(name = "additionalData")
    @get:PropertyName("additionalData")
    @set:PropertyName("additionalData")
    var additionalData: XProfileAdditionalData? = null,

    @Json(name = "additionalNote")
    @ForceToString
    @get:PropertyName("additionalNote")
    @set:PropertyName("additionalNote")
    var additionalNote: String? = null,

    @Json(name = "accountHolderName")
    @ForceToString
    @get:PropertyName("accountHolderName")
    @set:PropertyName("accountHolderName")
    var accountHolderName: String? = null,

    @Json(name = "additionalItemFormFields")
    @get:PropertyName("additionalItemFormFields")
    @set:PropertyName("additionalItemFormFields")
    var additionalItemFormFields: XProfileAdditionalItemFormFields? = null,

    @Json(name = "receivableType")
    @ForceToString
    @get:PropertyName("receivableType")
    @set:PropertyName("receivableType")
    var receivableType: String? = null,

    @Json(name = "thermalTncTemplate")
    @ForceToString
    @get:PropertyName("thermalTncTemplate")
    @set:PropertyName("thermalTncTemplate")
    var thermalTncTemplate: String? = null,

    @Json(name = "listFilters")
    @get:PropertyName("listFilters")
    @set:PropertyName("listFilters")
    var listFilters: XProfileListFilters? = null,

    @Json(name = "industryName")
    @ForceToString
    @get:PropertyName("industryName")
    @set:PropertyName("industryName")
    var industryName: String? = null,

    @Json(name = "panCardImg")
    @ForceToString
    @get:PropertyName("panCardImg")
    @set:PropertyName("panCardImg")
    var panCardImg: String? = null,

    @Json(name = "aadharCardFrontImg")
    @ForceToString
    @get:PropertyName("aadharCardFrontImg")
    @set:PropertyName("aadharCardFrontImg")
    var aadharCardFrontImg: String? = null,

    @Json(name = "aadharCardBackImg")
    @ForceToString
    @get:PropertyName("aadharCardBackImg")
    @set:PropertyName("aadharCardBackImg")
    var aadharCardBackImg: String? = null,

    @Json(name = "additionalInputFieldTitle")
    @ForceToString
    @get:PropertyName("additionalInputFieldTitle")
    @set:PropertyName("additionalInputFieldTitle")
    var additionalInputFieldTitle: String? = null,

    @Json(name = "additionalInputFieldValue")
    @ForceToString
    @get:PropertyName("additionalInputFieldValue")
    @set:PropertyName("additionalInputFieldValue")
    var additionalInputFieldValue: String? = null,
)
