/*
 * Holds one party record as it moves between JSON and Firestore, with every property mutable,
 * nullable and defaulting to null, so a payload missing any key still builds an object. Moshi
 * reads and writes the `@Json` names, while the `@get:`/`@set:PropertyName` pairs fix the
 * Firestore field names on the generated accessors. Each scalar also carries one of the app's
 * `ForceTo…` qualifiers, which pick the adapter Moshi uses for that property. `profileData` nests
 * an `XProfileData`, and the computed `alias` reads its contact fields, so a party without that
 * nested object shows an empty alias. `agoText` and `header` are marked `@get:Exclude`, so
 * Firestore neither writes nor maps them, and they are left for the code that fills them at
 * runtime.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToBoolean
import `in`.co.cynotix.xapp.util.notation.ForceToDouble
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class
/**
 * Because every constructor parameter has a default, Kotlin on the JVM also emits a no-argument
 * constructor, which Firestore's object mapper needs before it can fill the fields through
 * setters. As a data class, `equals`, `hashCode` and `copy` cover all constructor properties,
 * including `agoText` and `header`, so two parties that differ only in display text are unequal;
 * `alias`, declared in the body, is left out of equality. Its getter falls through in order: a
 * name of "" is skipped, so the phone is shown, and if both are null the result is "".
 */
XParty(

    @Json(name = "id")
    @ForceToLong
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: Long? = null,

    @Json(name = "localId")
    @ForceToString
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    var localId: String? = null,

    @Json(name = "userProfileId")
    @ForceToLong
    @get:PropertyName("userProfileId")
    @set:PropertyName("userProfileId")
    var userProfileId: Long? = null,

    @Json(name = "createdByUid")
    @ForceToLong
    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    var createdByUid: Long? = null,

    @Json(name = "uid")
    @ForceToLong
    @get:PropertyName("uid")
    @set:PropertyName("uid")
    var uid: Long? = null,

    @Json(name = "profileId")
    @ForceToLong
    @get:PropertyName("profileId")
    @set:PropertyName("profileId")
    var profileId: Long? = null,

    @Json(name = "profileDataId")
    @ForceToLong
    @get:PropertyName("profileDataId")
    @set:PropertyName("profileDataId")
    var profileDataId: Long? = null,

    @Json(name = "credit")
    @ForceToDouble
    @get:PropertyName("credit")
    @set:PropertyName("credit")
    var credit: Double? = null,

    @Json(name = "ledgerCredit")
    @ForceToDouble
    @get:PropertyName("ledgerCredit")
    var ledgerCredit: Double? = null,

    @Json(name = "ledgerGeneratedAt")
    @ForceToLong
    @get:PropertyName("ledgerGeneratedAt")
    var ledgerGeneratedAt: Long? = null,

    @Json(name = "openingBalance")
    @ForceToDouble
    @get:PropertyName("openingBalance")
    @set:PropertyName("openingBalance")
    var openingBalance: Double? = null,

    @Json(name = "isPinned")
    @ForceToLong
    @get:PropertyName("isPinned")
    @set:PropertyName("isPinned")
    var isPinned: Long? = null,

    @Json(name = "createdStamp")
    @ForceToLong
    @get:PropertyName("createdStamp")
    @set:PropertyName("createdStamp")
    var createdStamp: Long? = null,

    @Json(name = "updatedStamp")
    @ForceToLong
    @get:PropertyName("updatedStamp")
    @set:PropertyName("updatedStamp")
    var updatedStamp: Long? = null,

    @Json(name = "profileData")
    @get:PropertyName("profileData")
    @set:PropertyName("profileData")
    var profileData: XProfileData? = null,

    @Json(name = "smsAlerts")
    @ForceToLong
    @get:PropertyName("smsAlerts")
    @set:PropertyName("smsAlerts")
    var smsAlerts: Long? = null,

    @Json(name = "partyStatementHashUrl")
    @ForceToString
    @get:PropertyName("partyStatementHashUrl")
    @set:PropertyName("partyStatementHashUrl")
    var partyStatementHashUrl: String? = null,

    @Json(name = "lastActiveStamp")
    @ForceToLong
    @get:PropertyName("lastActiveStamp")
    @set:PropertyName("lastActiveStamp")
    var lastActiveStamp: Long? = null,

    @Json(name = "paymentReminderDateStamp")
    @ForceToLong
    @get:PropertyName("paymentReminderDateStamp")
    @set:PropertyName("paymentReminderDateStamp")
    var paymentReminderDateStamp: Long? = null,

    @Json(name = "tag")
    @ForceToString
    @get:PropertyName("tag")
    @set:PropertyName("tag")
    var tag: String? = null,

    @Json(name = "partyType")
    @ForceToString
    @get:PropertyName("partyType")
    @set:PropertyName("partyType")
    var partyType: String? = null,

    @Json(name = "paymentTerm")
    @ForceToString
    @get:PropertyName("paymentTerm")
    @set:PropertyName("paymentTerm")
    var paymentTerm: String? = null,

    @Json(name = "searchIndex")
    @ForceToString
    @get:PropertyName("searchIndex")
    @set:PropertyName("searchIndex")
    var searchIndex: String? = null,

    @Json(name = "deletedStamp")
    @ForceToLong
    @get:PropertyName("deletedStamp")
    @set:PropertyName("deletedStamp")
    var deletedStamp: Long? = null,

    @Json(name = "lastSaleStamp")
    @ForceToLong
    @get:PropertyName("lastSaleStamp")
    @set:PropertyName("lastSaleStamp")
    var lastSaleStamp: Long? = null,

    @Json(name = "billingType")
    @ForceToString
    @get:PropertyName("billingType")
    @set:PropertyName("billingType")
    var billingType: String? = null,

    @Json(name = "isFavourite")
    @ForceToBoolean
    @get:PropertyName("isFavourite")
    @set:PropertyName("isFavourite")
    var isFavourite: Boolean? = null,

    @get:Exclude
    var agoText: String? = null,

    @get:Exclude
    var header: String? = null





) {
    /** The name the party lists show: the contact name, else the contact phone. */
    @get:Exclude
    val alias: String
        get() = profileData?.contactPersonName?.takeIf { it.isNotEmpty() } ?: profileData?.contactPersonPhone ?: ""
}
