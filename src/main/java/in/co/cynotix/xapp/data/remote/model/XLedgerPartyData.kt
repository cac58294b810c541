/*
 * Holds one record of invoice and receipt numbers, category, three amounts, three date stamps,
 * creator uid, transaction mode and party name. The same class is used both by Moshi for JSON
 * parsing and by Firestore for document mapping, so the two formats share one field layout.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class XLedgerPartyData(
    @ForceToString
    @Json(name="invoiceNo")
    @get:PropertyName("invoiceNo")
    @set:PropertyName("invoiceNo")
    var invoiceNo: String? = null,
    @ForceToString
    @Json(name="receiptNo")
    @get:PropertyName("receiptNo")
    @set:PropertyName("receiptNo")
    var receiptNo: String? = null,
    @ForceToString
    @Json(name="category")
    @get:PropertyName("category")
    @set:PropertyName("category")
    var category: String? = null,
    @ForceToDouble
    @Json(name="amount")
    @get:PropertyName("amount")
    @set:PropertyName("amount")
    var amount: Double? = null,
    @ForceToDouble
    @Json(name="totalAmount")
    @get:PropertyName("totalAmount")
    @set:PropertyName("totalAmount")
    var totalAmount: Double? = null,
    @ForceToDouble
    @Json(name="amountReceived")
    @get:PropertyName("amountReceived")
    @set:PropertyName("amountReceived")
    var amountReceived: Double? = null,
    @ForceToLong
    @Json(name="invoiceDateStamp")
    @get:PropertyName("invoiceDateStamp")
    @set:PropertyName("invoiceDateStamp")
    var invoiceDateStamp: Long? = null,
    @ForceToLong
    @Json(name="dateStamp")
    @get:PropertyName("dateStamp")
    @set:PropertyName("dateStamp")
    var dateStamp: Long? = null,
    @ForceToLong
    @Json(name="dueDateStamp")
    @get:PropertyName("dueDateStamp")
    @set:PropertyName("dueDateStamp")
    var dueDateStamp: Long? = null,
    @ForceToString
    @Json(name="createdByUid")
    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    var createdByUid: String? = null,
    @ForceToString
    @Json(name="txnMode")
    @get:PropertyName("txnMode")
    @set:PropertyName("txnMode")
    var txnMode: String? = null,
    @ForceToString
    @Json(name="partyName")
    @get:PropertyName("partyName")
    @set:PropertyName("partyName")
    var partyName: String? = null
)
