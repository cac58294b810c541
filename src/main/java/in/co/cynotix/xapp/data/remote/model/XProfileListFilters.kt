/*
 * Holds eight optional string settings for one profile. Each one uses the same key in JSON,
 * through Moshi's Json annotation, and in Firestore, through PropertyName on both getter and
 * setter, so both stores share field names. Because every property defaults to null, Kotlin also
 * emits a no-argument constructor, which Firestore's object mapping needs so it can create an
 * instance before it calls the setters.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * Moshi reads and writes this type with XProfileListFiltersJsonAdapter, and the ForceToString
 * qualifier on each field makes that adapter ask Moshi for a qualified String adapter.
 */
@JsonClass(generateAdapter = true)
data class XProfileListFilters(
    @Json(name = "invoices")
    @ForceToString
    @get:PropertyName("invoices")
    @set:PropertyName("invoices")
    var invoices: String? = null,

    @Json(name = "estimates")
    @ForceToString
    @get:PropertyName("estimates")
    @set:PropertyName("estimates")
    var estimates: String? = null,

    @Json(name = "expenses")
    @ForceToString
    @get:PropertyName("expenses")
    @set:PropertyName("expenses")
    var expenses: String? = null,

    @Json(name = "purchases")
    @ForceToString
    @get:PropertyName("purchases")
    @set:PropertyName("purchases")
    var purchases: String? = null,

    @Json(name = "saleReturns")
    @ForceToString
    @get:PropertyName("saleReturns")
    @set:PropertyName("saleReturns")
    var saleReturns: String? = null,

    @Json(name = "purchaseReturns")
    @ForceToString
    @get:PropertyName("purchaseReturns")
    @set:PropertyName("purchaseReturns")
    var purchaseReturns: String? = null,

    @Json(name = "moneyIns")
    @ForceToString
    @get:PropertyName("moneyIns")
    @set:PropertyName("moneyIns")
    var moneyIns: String? = null,

    @Json(name = "moneyOuts")
    @ForceToString
    @get:PropertyName("moneyOuts")
    @set:PropertyName("moneyOuts")
    var moneyOuts: String? = null
)
