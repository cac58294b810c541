/*
 * Holds one spot offer record that can be filled either from a Firestore document or from JSON
 * parsed by Moshi, using the same field names for both. The getter and setter PropertyName
 * annotations bind each property to its Firestore field, and the param Json annotations bind each
 * constructor parameter to its JSON key. Every field also carries a ForceTo annotation that
 * matches its declared Kotlin type.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * Every property is a nullable var that defaults to null, so Kotlin provides a no-argument
 * constructor. Firestore can then build the object and set fields one at a time. With
 * generateAdapter set, Moshi reads this class through a generated adapter, and any key missing
 * from the input leaves its property null.
 */
@JsonClass(generateAdapter = true)
data class XUserSpotOffer(
    @get: PropertyName("appPlan")
    @set:PropertyName("appPlan")
    @param:Json(name = "appPlan") @ForceToLong
    var appPlan: Long? = null,
    @get: PropertyName("bookingAmount")
    @set:PropertyName("bookingAmount")
    @param:Json(name = "bookingAmount") @ForceToDouble
    var bookingAmount: Double? = null,
    @get: PropertyName("description")
    @set:PropertyName("description")
    @param:Json(name = "description") @ForceToString
    var description: String? = null,
    @get: PropertyName("discardedPrice")
    @set:PropertyName("discardedPrice")
    @param:Json(name = "discardedPrice") @ForceToDouble
    var discardedPrice: Double? = null,
    @get: PropertyName("expiryStamp")
    @set:PropertyName("expiryStamp")
    @param:Json(name = "expiryStamp") @ForceToLong
    var expiryStamp: Long? = null,
    @get: PropertyName("machineConfig")
    @set:PropertyName("machineConfig")
    @param:Json(name = "machineConfig") @ForceToLong
    var machineConfig: Long? = null,
    @get: PropertyName("totalAmount")
    @set:PropertyName("totalAmount")
    @param:Json(name = "totalAmount") @ForceToDouble
    var totalAmount: Double? = null,
    @get: PropertyName("machineSold")
    @set:PropertyName("machineSold")
    @param:Json(name = "machineSold") @ForceToString
    var machineSold: String? = null,
    @get: PropertyName("softwareValidity")
    @set:PropertyName("softwareValidity")
    @param:Json(name = "softwareValidity") @ForceToString
    var softwareValidity: String? = null,
    @get: PropertyName("formId")
    @set:PropertyName("formId")
    @param:Json(name = "formId") @ForceToString
    var formId: String? = null,
    @get: PropertyName("paymentReceivedStamp")
    @set:PropertyName("paymentReceivedStamp")
    @param:Json(name = "paymentReceivedStamp") @ForceToLong
    var paymentReceivedStamp: Long? = null,
    @get: PropertyName("detailsReceivedStamp")
    @set:PropertyName("detailsReceivedStamp")
    @param:Json(name = "detailsReceivedStamp") @ForceToLong
    var detailsReceivedStamp: Long? = null,
)
