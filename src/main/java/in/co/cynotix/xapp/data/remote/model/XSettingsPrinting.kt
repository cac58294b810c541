package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class XSettingsPrinting(

    // 0
    @Json(name = "pSetPrinterTypeI")
    @ForceToString
    @get:PropertyName("pSetPrinterTypeI")
    @set:PropertyName("pSetPrinterTypeI")
    var pSetPrinterTypeI: String? = null,

    // 1
    @Json(name = "pSetPrinterAddressI")
    @ForceToString
    @get:PropertyName("pSetPrinterAddressI")
    @set:PropertyName("pSetPrinterAddressI")
    var pSetPrinterAddressI: String? = null,

    // 2
    @Json(name = "pSetPrinterDotsI")
    @ForceToLong
    @get:PropertyName("pSetPrinterDotsI")
    @set:PropertyName("pSetPrinterDotsI")
    var pSetPrinterDotsI: Long? = null,

    // 3
    @Json(name = "pSetPrinterCharsI")
    @ForceToLong
    @get:PropertyName("pSetPrinterCharsI")
    @set:PropertyName("pSetPrinterCharsI")
    var pSetPrinterCharsI: Long? = null,

    // 4
    @Json(name = "pSetPrinterColumn2CharsI")
    @ForceToLong
    @get:PropertyName("pSetPrinterColumn2CharsI")
    @set:PropertyName("pSetPrinterColumn2CharsI")
    var pSetPrinterColumn2CharsI: Long? = null,

    // 5
    @Json(name = "pSetPrinterColumn3CharsI")
    @ForceToLong
    @get:PropertyName("pSetPrinterColumn3CharsI")
    @set:PropertyName("pSetPrinterColumn3CharsI")
    var pSetPrinterColumn3CharsI: Long? = null,

    // 6
    @Json(name = "pSetPrinterColumn4CharsI")
    @ForceToLong
    @get:PropertyName("pSetPrinterColumn4CharsI")
    @set:PropertyName("pSetPrinterColumn4CharsI")
    var pSetPrinterColumn4CharsI: Long? = null,

    // 7
    @Json(name = "pSetPrinterLineHeightI")
    @ForceToLong
    @get:PropertyName("pSetPrinterLineHeightI")
    @set:PropertyName("pSetPrinterLineHeightI")
    var pSetPrinterLineHeightI: Long? = null,

    // 8
    @Json(name = "pSetPrinterTypeII")
    @ForceToString
    @get:PropertyName("pSetPrinterTypeII")
    @set:PropertyName("pSetPrinterTypeII")
    var pSetPrinterTypeII: String? = null,

    // 9
    @Json(name = "pSetPrinterAddressII")
    @ForceToString
    @get:PropertyName("pSetPrinterAddressII")
    @set:PropertyName("pSetPrinterAddressII")
    var pSetPrinterAddressII: String? = null,

    // 10
    @Json(name = "pSetPrinterDotsII")
    @ForceToLong
    @get:PropertyName("pSetPrinterDotsII")
    @set:PropertyName("pSetPrinterDotsII")
    var pSetPrinterDotsII: Long? = null,

    // 11
    @Json(name = "pSetPrinterCharsII")
    @ForceToLong
    @get:PropertyName("pSetPrinterCharsII")
    @set:PropertyName("pSetPrinterCharsII")
    var pSetPrinterCharsII: Long? = null,

    // 12
    @Json(name = "pSetPrinterColumn2CharsII")
    @ForceToLong
    @get:PropertyName("pSetPrinterColumn2CharsII")
    @set:PropertyName("pSetPrinterColumn2CharsII")
    var pSetPrinterColumn2CharsII: Long? = null,

    // 13
    @Json(name = "pSetPrinterColumn3CharsII")
    @ForceToLong
    @get:PropertyName("pSetPrinterColumn3CharsII")
    @set:PropertyName("pSetPrinterColumn3CharsII")
    var pSetPrinterColumn3CharsII: Long? = null,

    // 14
    @Json(name = "pSetPrinterColumn4CharsII")
    @ForceToLong
    @get:PropertyName("pSetPrinterColumn4CharsII")
    @set:PropertyName("pSetPrinterColumn4CharsII")
    var pSetPrinterColumn4CharsII: Long? = null,

    // 15
    @Json(name = "pSetPrinterLineHeightII")
    @ForceToLong
    @get:PropertyName("pSetPrinterLineHeightII")
    @set:PropertyName("pSetPrinterLineHeightII")
    var pSetPrinterLineHeightII: Long? = null,

    // 16
    @Json(name = "pSetAutoPrint")
    @ForceToBoolean
    @get:PropertyName("pSetAutoPrint")
    @set:PropertyName("pSetAutoPrint")
    var pSetAutoPrint: Boolean? = null,

    // 17
    @Json(name = "pSetLogoPrint")
    @ForceToBoolean
    @get:PropertyName("pSetLogoPrint")
    @set:PropertyName("pSetLogoPrint")
    var pSetLogoPrint: Boolean? = null,

    // 18
    @Json(name = "pSetQrPrint")
    @ForceToBoolean
    @get:PropertyName("pSetQrPrint")
    @set:PropertyName("pSetQrPrint")
    var pSetQrPrint: Boolean? = null,

    // 19
    @Json(name = "pSetTokenNoPrint")
    @ForceToBoolean
    @get:PropertyName("pSetTokenNoPrint")
    @set:PropertyName("pSetTokenNoPrint")
    var pSetTokenNoPrint: Boolean? = null,

    // 20
    @Json(name = "pSetTaxMrpHsnPrint")
    @ForceToBoolean
    @get:PropertyName("pSetTaxMrpHsnPrint")
    @set:PropertyName("pSetTaxMrpHsnPrint")
    var pSetTaxMrpHsnPrint: Boolean? = null,

    // 21
    @Json(name = "pSetRegionalLanguagePrint")
    @ForceToBoolean
    @get:PropertyName("pSetRegionalLanguagePrint")
    @set:PropertyName("pSetRegionalLanguagePrint")
    var pSetRegionalLanguagePrint: Boolean? = null,

    // 22
    @Json(name = "pSetRegionalLanguagePrintFontSize")
    @ForceToString
    @get:PropertyName("pSetRegionalLanguagePrintFontSize")
    @set:PropertyName("pSetRegionalLanguagePrintFontSize")
    var pSetRegionalLanguagePrintFontSize: String? = null,

    // 23
    @Json(name = "pSetTermsAndConditionsPrint")
    @ForceToString
    @get:PropertyName("pSetTermsAndConditionsPrint")
    @set:PropertyName("pSetTermsAndConditionsPrint")
    var pSetTermsAndConditionsPrint: String? = null,

    // 24
    @Json(name = "pSetPrinterSpacingFix")
    @ForceToBoolean
    @get:PropertyName("pSetPrinterSpacingFix")
    @set:PropertyName("pSetPrinterSpacingFix")
    var pSetPrinterSpacingFix: Boolean? = null,

    // 25
    @Json(name = "pSetExtraLinesAtEnd")
    @ForceToLong
    @get:PropertyName("pSetExtraLinesAtEnd")
    @set:PropertyName("pSetExtraLinesAtEnd")
    var pSetExtraLinesAtEnd: Long? = null,

    // 26
    @Json(name = "pSetPoweredByEzoStatus")
    @ForceToBoolean
    @get:PropertyName("pSetPoweredByEzoStatus")
    @set:PropertyName("pSetPoweredByEzoStatus")
    var pSetPoweredByEzoStatus: Boolean? = null,

    // 27
    @Json(name = "pSetDomainByEzoStatus")
    @ForceToBoolean
    @get:PropertyName("pSetDomainByEzoStatus")
    @set:PropertyName("pSetDomainByEzoStatus")
    var pSetDomainByEzoStatus: Boolean? = null,
)
