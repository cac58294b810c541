/*
 * Carries the values nested under the data key of XSettingsOnlineDukan: flat and percentage
 * charges, a free-delivery threshold, and the isChargesApplicable, isDukanEnabled, odEnableCod,
 * odEnableUpi, reduceQty, wholeSalerRate and zeroInventoryItem settings. Each property binds one
 * key name twice: to Firestore through the getter and setter PropertyName annotations, and to
 * Moshi through Json, whose generated adapter reads and writes it.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import `in`.co.cynotix.xapp.util.notation.ForceToLong

/**
 * Even the settings named is... are typed Long rather than Boolean, so callers compare numbers,
 * and a key absent from the source stays null. All-null defaults give the no-argument constructor
 * Firestore requires.
 */
@JsonClass(generateAdapter = true)
data class XSettingsOnlineDukanData(

    @get:PropertyName("chargesFlat")
    @set:PropertyName("chargesFlat")
    @Json(name = "chargesFlat")
    @ForceToLong
    var chargesFlat: Long? = null,

    @get:PropertyName("chargesPercentage")
    @set:PropertyName("chargesPercentage")
    @Json(name = "chargesPercentage")
    @ForceToLong
    var chargesPercentage: Long? = null,

    @get:PropertyName("freeDeliveryThreshold")
    @set:PropertyName("freeDeliveryThreshold")
    @Json(name = "freeDeliveryThreshold")
    @ForceToLong
    var freeDeliveryThreshold: Long? = null,

    @get:PropertyName("isChargesApplicable")
    @set:PropertyName("isChargesApplicable")
    @Json(name = "isChargesApplicable")
    @ForceToLong
    var isChargesApplicable: Long? = null,

    @get:PropertyName("isDukanEnabled")
    @set:PropertyName("isDukanEnabled")
    @Json(name = "isDukanEnabled")
    @ForceToLong
    var isDukanEnabled: Long? = null,

    @get:PropertyName("odEnableCod")
    @set:PropertyName("odEnableCod")
    @Json(name = "odEnableCod")
    @ForceToLong
    var odEnableCod: Long? = null,

    @get:PropertyName("odEnableUpi")
    @set:PropertyName("odEnableUpi")
    @Json(name = "odEnableUpi")
    @ForceToLong
    var odEnableUpi: Long? = null,

    @get:PropertyName("reduceQty")
    @set:PropertyName("reduceQty")
    @Json(name = "reduceQty")
    @ForceToLong
    var reduceQty: Long? = null,

    @get:PropertyName("wholeSalerRate")
    @set:PropertyName("wholeSalerRate")
    @Json(name = "wholeSalerRate")
    @ForceToLong
    var wholeSalerRate: Long? = null,

    @get:PropertyName("zeroInventoryItem")
    @set:PropertyName("zeroInventoryItem")
    @Json(name = "zeroInventoryItem")
    @ForceToLong
    var zeroInventoryItem: Long? = null
)
