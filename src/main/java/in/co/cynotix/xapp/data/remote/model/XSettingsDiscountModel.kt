package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor, and every field is a var with a setter. Firestore's object mapping relies on both.
 * A null value means the key was absent or never set, so callers must handle null for every field.
 * The Moshi adapter is generated at compile time because generateAdapter is true. Renaming a
 * property without changing its annotation strings leaves the stored key unchanged.
 */
@JsonClass(generateAdapter = true)
data class XSettingsDiscountModel(
    @Json(name = "dSetDiscountStatusI") @get:PropertyName("dSetDiscountStatusI") @set:PropertyName("dSetDiscountStatusI") @ForceToBoolean
    var dSetDiscountStatusI: Boolean? = null,

    @Json(name = "dSetDiscountOfferStatusI") @get:PropertyName("dSetDiscountOfferStatusI") @set:PropertyName("dSetDiscountOfferStatusI") @ForceToLong
    var dSetDiscountOfferStatusI: Long? = null,

    @Json(name = "dSetDiscountNameI") @get:PropertyName("dSetDiscountNameI") @set:PropertyName("dSetDiscountNameI") @ForceToString
    var dSetDiscountNameI: String? = null,

    @Json(name = "dSetDiscountPercentI") @get:PropertyName("dSetDiscountPercentI") @set:PropertyName("dSetDiscountPercentI") @ForceToLong
    var dSetDiscountPercentI: Long? = null,

    @Json(name = "dSetDiscountMaximumAmountI") @get:PropertyName("dSetDiscountMaximumAmountI") @set:PropertyName("dSetDiscountMaximumAmountI") @ForceToLong
    var dSetDiscountMaximumAmountI: Long? = null,

    @Json(name = "dSetDiscountMinimumAmountI") @get:PropertyName("dSetDiscountMinimumAmountI") @set:PropertyName("dSetDiscountMinimumAmountI") @ForceToLong
    var dSetDiscountMinimumAmountI: Long? = null,

    @Json(name = "dSetDiscountExpiryDaysI") @get:PropertyName("dSetDiscountExpiryDaysI") @set:PropertyName("dSetDiscountExpiryDaysI") @ForceToLong
    var dSetDiscountExpiryDaysI: Long? = null,

    @Json(name = "dSetDiscountPrintStatus") @get:PropertyName("dSetDiscountPrintStatus") @set:PropertyName("dSetDiscountPrintStatus") @ForceToBoolean
    var dSetDiscountPrintStatus: Boolean? = null,


    @Json(name = "dSetDiscountStatusII") @get:PropertyName("dSetDiscountStatusII") @set:PropertyName("dSetDiscountStatusII") @ForceToBoolean
    var dSetDiscountStatusII: Boolean? = null,

    @Json(name = "dSetDiscountOfferStatusII") @get:PropertyName("dSetDiscountOfferStatusII") @set:PropertyName("dSetDiscountOfferStatusII") @ForceToLong
    var dSetDiscountOfferStatusII: Long? = null,

    @Json(name = "dSetDiscountNameII") @get:PropertyName("dSetDiscountNameII") @set:PropertyName("dSetDiscountNameII") @ForceToString
    var dSetDiscountNameII: String? = null,

    @Json(name = "dSetDiscountPercentII") @get:PropertyName("dSetDiscountPercentII") @set:PropertyName("dSetDiscountPercentII") @ForceToLong
    var dSetDiscountPercentII: Long? = null,

    @Json(name = "dSetDiscountMaximumAmountII") @get:PropertyName("dSetDiscountMaximumAmountII") @set:PropertyName("dSetDiscountMaximumAmountII") @ForceToLong
    var dSetDiscountMaximumAmountII: Long? = null,

    @Json(name = "dSetDiscountMinimumAmountII") @get:PropertyName("dSetDiscountMinimumAmountII") @set:PropertyName("dSetDiscountMinimumAmountII") @ForceToLong
    var dSetDiscountMinimumAmountII: Long? = null,

    @Json(name = "dSetDiscountExpiryDaysII") @get:PropertyName("dSetDiscountExpiryDaysII") @set:PropertyName("dSetDiscountExpiryDaysII") @ForceToLong
    var dSetDiscountExpiryDaysII: Long? = null
)
