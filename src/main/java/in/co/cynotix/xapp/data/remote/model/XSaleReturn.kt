package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

// All parameters have defaults, so a no-arg constructor is generated for Firestore.
@JsonClass(generateAdapter = true)
data class XSaleReturn(
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    @Json(name = "localId")
    @ForceToString
    var localId: String? = null,

    @get:PropertyName("invoiceNo")
    @set:PropertyName("invoiceNo")
    @Json(name = "invoiceNo")
    @ForceToString
    var invoiceNo: String? = null,

    @get:PropertyName("invoiceDateStamp")
    @set:PropertyName("invoiceDateStamp")
    @Json(name = "invoiceDateStamp")
    @ForceToLong
    var invoiceDateStamp: Long? = null,

    @get:PropertyName("partyName")
    @set:PropertyName("partyName")
    @Json(name = "partyName")
    @ForceToString
    var partyName: String? = null,

    @get:PropertyName("totalAmount")
    @set:PropertyName("totalAmount")
    @Json(name = "totalAmount")
    @ForceToDouble
    var totalAmount: Double? = null,

    @get:PropertyName("createdStamp")
    @set:PropertyName("createdStamp")
    @Json(name = "createdStamp")
    @ForceToLong
    var createdStamp: Long? = null,

    @get:PropertyName("deletedStamp")
    @set:PropertyName("deletedStamp")
    @Json(name = "deletedStamp")
    @ForceToLong
    var deletedStamp: Long? = null,

    @get:PropertyName("amountReceived")
    @set:PropertyName("amountReceived")
    @Json(name = "amountReceived")
    @ForceToDouble
    var amountReceived: Double? = null,

    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    @Json(name = "createdByUid")
    @ForceToLong
    var createdByUid: Long? = null,

    @get:PropertyName("dueDateStamp")
    @set:PropertyName("dueDateStamp")
    @Json(name = "dueDateStamp")
    @ForceToLong
    var dueDateStamp: Long? = null)
