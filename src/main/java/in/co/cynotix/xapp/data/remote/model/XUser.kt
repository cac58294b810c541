/*
 * Holds one user record so that the same object can be read from or written to a Firestore
 * document, and parsed from or written to JSON by Moshi. Each property states its key twice:
 * Json(name) for Moshi, and PropertyName on both the getter and the setter for Firestore, so both
 * formats use one set of keys. Every constructor parameter is a nullable var that defaults to
 * null, so Kotlin also emits a no-argument constructor, which Firestore's reflective mapper needs,
 * and a missing key comes through as null. Nested data is held in an XUserSpotOffer and a list of
 * strings.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * The generated Moshi adapter reads the Json names, while Firestore maps through bean accessors,
 * which is why PropertyName sits on both the get and the set site. For example, Kotlin names the
 * accessors of isPro as isPro() and setPro(). Without the annotations, Firestore would derive the
 * key pro from them rather than isPro, and mfTotalInvoiceCount would map to its camel-case name
 * instead of mf_totalInvoiceCount. The three Any? properties carry no ForceToString or ForceToLong
 * marker, so they hold whatever value type each decoder produces for that key.
 */
@JsonClass(generateAdapter = true)
data class XUser(
    @set:PropertyName("authKey")
    @get:PropertyName("authKey")
    @Json(name = "authKey")
    @ForceToString
    var authKey: String? = null,
    @set:PropertyName("blocked")
    @get:PropertyName("blocked")
    @Json(name = "blocked")
    @ForceToLong
    var blocked: Long? = null,
    @set:PropertyName("cmp")
    @get:PropertyName("cmp")
    @Json(name = "cmp")
    var cmp: Any? = null,
    @set:PropertyName("directLogin")
    @get:PropertyName("directLogin")
    @Json(name = "directLogin")
    var directLogin: Any? = null,
    @Json(name = "email")
    @ForceToString
    @set:PropertyName("email")
    @get:PropertyName("email")
    var email: String? = null,
    @set:PropertyName("mf_totalInvoiceCount")
    @get:PropertyName("mf_totalInvoiceCount")
    @Json(name = "mf_totalInvoiceCount")
    @ForceToLong
    var mfTotalInvoiceCount: Long? = null,
    @set:PropertyName("email2")
    @get:PropertyName("email2")
    @Json(name = "email2")
    @ForceToString
    var email2: String? = null,
    @set:PropertyName("facebookId")
    @get:PropertyName("facebookId")
    @Json(name = "facebookId")
    @ForceToString
    var facebookId: String? = null,
    @Json(name = "gcm")
    @set:PropertyName("gcm")
    @get:PropertyName("gcm")
    @ForceToString
    var gcm: String? = null,
    @set:PropertyName("googleId")
    @get:PropertyName("googleId")
    @Json(name = "googleId")
    @ForceToString
    var googleId: String? = null,
    @set:PropertyName("isActive")
    @get:PropertyName("isActive")
    @Json(name = "isActive")
    var isActive: Any? = null,
    @set:PropertyName("isPro")
    @get:PropertyName("isPro")
    @Json(name = "isPro")
    @ForceToLong
    var isPro: Long? = null,
    @set:PropertyName("lastActive")
    @get:PropertyName("lastActive")
    @Json(name = "lastActive")
    @ForceToLong
    var lastActive: Long? = null,
    @set:PropertyName("loginUrl")
    @get:PropertyName("loginUrl")
    @Json(name = "loginUrl")
    @ForceToString
    var loginUrl: String? = null,
    @set:PropertyName("mdm")
    @get:PropertyName("mdm")
    @Json(name = "mdm")
    @ForceToString
    var mdm: String? = null,
    @set:PropertyName("partyProcessedStamp")
    @get:PropertyName("partyProcessedStamp")
    @Json(name = "partyProcessedStamp")
    @ForceToLong
    var partyProcessedStamp: Long? = null,
    @set:PropertyName("passwordHash")
    @get:PropertyName("passwordHash")
    @Json(name = "passwordHash")
    @ForceToString
    var passwordHash: String? = null,
    @set:PropertyName("password")
    @get:PropertyName("password")
    @Json(name = "password")
    @ForceToString
    var password: String? = null,
    @set:PropertyName("phone")
    @get:PropertyName("phone")
    @Json(name = "phone")
    @ForceToString
    var phone: String? = null,
    @set:PropertyName("registrationStamp")
    @get:PropertyName("registrationStamp")
    @Json(name = "registrationStamp")
    @ForceToLong
    var registrationStamp: Long? = null,
    @set:PropertyName("src")
    @get:PropertyName("src")
    @Json(name = "src")
    @ForceToString
    var src: String? = null,
    @set:PropertyName("trm")
    @get:PropertyName("trm")
    @Json(name = "trm")
    @ForceToString
    var trm: String? = null,
    @set:PropertyName("uid")
    @get:PropertyName("uid")
    @Json(name = "uid")
    @ForceToLong
    var uid: Long? = null,
    @set:PropertyName("username")
    @get:PropertyName("username")
    @Json(name = "username")
    @ForceToString
    var username: String? = null,
    @set:PropertyName("verificationCode")
    @get:PropertyName("verificationCode")
    @Json(name = "verificationCode")
    @ForceToString
    var verificationCode: String? = null,
    @set:PropertyName("verified")
    @get:PropertyName("verified")
    @Json(name = "verified")
    @ForceToLong
    var verified: Long? = null,
    @set:PropertyName("contactReferencePersonPhone")
    @get:PropertyName("contactReferencePersonPhone")
    @Json(name = "contactReferencePersonPhone")
    @ForceToString
    var contactReferencePersonPhone: String? = null,
    @set:PropertyName("gcmToken")
    @get:PropertyName("gcmToken")
    @Json(name = "gcmToken")
    @ForceToString
    var gcmToken: String? = null,
    @set:PropertyName("payQrIdArr")
    @get:PropertyName("payQrIdArr")
    @Json(name = "payQrIdArr")
    var payQrIdArr: List<String>? = null,
    @set:PropertyName("spotOffer")
    @get:PropertyName("spotOffer")
    @Json(name = "spotOffer")
    var spotOffer: XUserSpotOffer? = null,
)
