/*
 * Holds app-level settings, three Boolean switches and three String values, shaped for both Moshi
 * JSON and Firestore documents. Each key appears identically in @Json and in the @PropertyName on
 * the getter and setter. Renaming it in one place without the others would make the JSON and
 * Firestore forms use different field names.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * generateAdapter = true has Moshi's code generator build this class's adapter at compile time.
 * The null defaults mean a partial JSON object or document leaves unset fields null, and they give
 * Firestore its required no-argument constructor.
 */
@JsonClass(generateAdapter = true)
data class XSettingsApp(
    @Json(name = "aSetDashboardPrivacyStatus")
    @ForceToBoolean
    @get:PropertyName("aSetDashboardPrivacyStatus") @set:PropertyName("aSetDashboardPrivacyStatus")
    var aSetDashboardPrivacyStatus: Boolean? = null,

    @Json(name = "aSetTimeCutStatus")
    @ForceToBoolean
    @get:PropertyName("aSetTimeCutStatus") @set:PropertyName("aSetTimeCutStatus")
    var aSetTimeCutStatus: Boolean? = null,

    @Json(name = "aSetSaleAmountSoundStatus")
    @ForceToBoolean
    @get:PropertyName("aSetSaleAmountSoundStatus") @set:PropertyName("aSetSaleAmountSoundStatus")
    var aSetSaleAmountSoundStatus: Boolean? = null,


    @Json(name = "aSetColorPartySelectorSaleHold")
    @ForceToString
    @get:PropertyName("aSetColorPartySelectorSaleHold") @set:PropertyName("aSetColorPartySelectorSaleHold")
    var aSetColorPartySelectorSaleHold: String? = null,

    @Json(name = "aSetColorPartySelectorSaleKotPending")
    @ForceToString
    @get:PropertyName("aSetColorPartySelectorSaleKotPending") @set:PropertyName("aSetColorPartySelectorSaleKotPending")
    var aSetColorPartySelectorSaleKotPending: String? = null,

    @Json(name = "aSetColorItemSelectorSelectedItem")
    @ForceToString
    @get:PropertyName("aSetColorItemSelectorSelectedItem") @set:PropertyName("aSetColorItemSelectorSelectedItem")
    var aSetColorItemSelectorSelectedItem: String? = null,
)
