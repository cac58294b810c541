/*
 * Holds one profile record that is both parsed from JSON by Moshi and read from or written to
 * Firestore, using the same field keys for both. Every property is a nullable var with a null
 * default, so any key missing from a JSON payload or a Firestore document simply stays null.
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that
 * Firestore's object mapper can use. Moshi reads values through the constructor parameters, while
 * Firestore goes through the getters and setters, which is why each property carries both an
 * @param annotation and an @get/@set pair. Nested objects are mapped through their own classes.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class XProfile(
    @param:Json(name = "id") @param:ForceToLong @get:PropertyName("id") @set:PropertyName("id")
    var id: Long? = null,

    @param:Json(name = "localId") @param:ForceToString @get:PropertyName("localId") @set:PropertyName("localId")
    var localId: String? = null,

    @param:Json(name = "profileName") @param:ForceToString @get:PropertyName("profileName") @set:PropertyName("profileName")
    var profileName: String? = null,

    @param:Json(name = "profileDataId") @param:ForceToLong @get:PropertyName("profileDataId") @set:PropertyName("profileDataId")
    var profileDataId: Long? = null,

    @param:Json(name = "profileDataIdLocal") @param:ForceToString @get:PropertyName("profileDataIdLocal") @set:PropertyName("profileDataIdLocal")
    var profileDataIdLocal: String? = null,

    @param:Json(name = "pin") @get:PropertyName("pin") @set:PropertyName("pin")
    var pin: Any? = null,

    @param:Json(name = "isActive") @get:PropertyName("isActive") @set:PropertyName("isActive")
    var isActive: Any? = null,

    @param:Json(name = "optionalAttr") @param:ForceToString @get:PropertyName("optionalAttr") @set:PropertyName("optionalAttr")
    var optionalAttr: String? = null,

    @param:Json(name = "createdStamp") @param:ForceToLong @get:PropertyName("createdStamp") @set:PropertyName("createdStamp")
    var createdStamp: Long? = null,

    @param:Json(name = "updatedStamp") @param:ForceToLong @get:PropertyName("updatedStamp") @set:PropertyName("updatedStamp")
    var updatedStamp: Long? = null,

    @param:Json(name = "profileData") @get:PropertyName("profileData") @set:PropertyName("profileData")
    var profileData: XProfileData? = null,

    @param:Json(name = "user") @get:PropertyName("user") @set:PropertyName("user")
    var user: XUser? = null,

    @param:Json(name = "itemSaleReportHashUrl") @param:ForceToString @get:PropertyName("itemSaleReportHashUrl") @set:PropertyName("itemSaleReportHashUrl")
    var itemSaleReportHashUrl: String? = null,

    @param:Json(name = "dayBookHashUrl") @param:ForceToString @get:PropertyName("dayBookHashUrl") @set:PropertyName("dayBookHashUrl")
    var dayBookHashUrl: String? = null,

    @param:Json(name = "saleWisePnlHashUrl") @param:ForceToString @get:PropertyName("saleWisePnlHashUrl") @set:PropertyName("saleWisePnlHashUrl")
    var saleWisePnlHashUrl: String? = null,

    @param:Json(name = "totalSaleReportHashUrl") @param:ForceToString @get:PropertyName("totalSaleReportHashUrl") @set:PropertyName("totalSaleReportHashUrl")
    var totalSaleReportHashUrl: String? = null,

    @param:Json(name = "purchaseReportHashUrl") @param:ForceToString @get:PropertyName("purchaseReportHashUrl") @set:PropertyName("purchaseReportHashUrl")
    var purchaseReportHashUrl: String? = null,

    @param:Json(name = "saleReportHashUrl") @param:ForceToString @get:PropertyName("saleReportHashUrl") @set:PropertyName("saleReportHashUrl")
    var saleReportHashUrl: String? = null,

    @param:Json(name = "itemOrderReportHashUrl") @param:ForceToString @get:PropertyName("itemOrderReportHashUrl") @set:PropertyName("itemOrderReportHashUrl")
    var itemOrderReportHashUrl: String? = null,

    @param:Json(name = "orderReportHashUrl") @param:ForceToString @get:PropertyName("orderReportHashUrl") @set:PropertyName("orderReportHashUrl")
    var orderReportHashUrl: String? = null,

    @param:Json(name = "uid") @param:ForceToLong @get:PropertyName("uid") @set:PropertyName("uid")
    var uid: Long? = null,

    @param:Json(name = "device") @get:PropertyName("device") @set:PropertyName("device")
    var device: Any? = null,

    @param:Json(name = "token") @param:ForceToString @get:PropertyName("token") @set:PropertyName("token")
    var token: String? = null,

    @param:Json(name = "onlineDukanData") @get:PropertyName("onlineDukanData") @set:PropertyName("onlineDukanData")
    var onlineDukanData: XOnlineDukanData? = null,

    @param:Json(name = "accessControl") @get:PropertyName("accessControl") @set:PropertyName("accessControl")
    var accessControl: Any? = null,

    @param:Json(name = "payQrId") @param:ForceToString @get:PropertyName("payQrId") @set:PropertyName("payQrId")
    var payQrId: String? = null,

    @param:Json(name = "welcomeImage") @param:ForceToString @get:PropertyName("welcomeImage") @set:PropertyName("welcomeImage")
    var welcomeImage: String? = null
)
