/*
 * Holds eight optional string values, keyed invoices through moneyOuts, in a mutable data class.
 * Moshi and Firestore both map these values by the same key names.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class XProfileAdditionalItemFormFields(
    @ForceToString
    @Json(name = "invoices")
    @get:PropertyName("invoices")
    @set:PropertyName("invoices")
    var invoices: String? = null,
    @ForceToString
    @Json(name = "estimates")
    @get:PropertyName("estimates")
    @set:PropertyName("estimates")
    var estimates: String? = null,
    @ForceToString
    @Json(name = "expenses")
    @get:PropertyName("expenses")
    @set:PropertyName("expenses")
    var expenses: String? = null,
    @ForceToString
    @Json(name = "purchases")
    @get:PropertyName("purchases")
    @set:PropertyName("purchases")
    var purchases: String? = null,
    @ForceToString
    @Json(name = "saleReturns")
    @get:PropertyName("saleReturns")
    @set:PropertyName("saleReturns")
    var saleReturns: String? = null,
    @ForceToString
    @Json(name = "purchaseReturns")
    @get:PropertyName("purchaseReturns")
    @set:PropertyName("purchaseReturns")
    var purchaseReturns: String? = null,
    @ForceToString
    @Json(name = "moneyIns")
    @get:PropertyName("moneyIns")
    @set:PropertyName("moneyIns")
    var moneyIns: String? = null,
    @ForceToString
    @Json(name = "moneyOuts")
    @get:PropertyName("moneyOuts")
    @set:PropertyName("moneyOuts")
    var moneyOuts: String? = null
)
