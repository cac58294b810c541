/*
 * Holds one item category record that is read and written both as JSON through a Moshi-generated
 * adapter and as a Firestore document. Every property uses the same key for Moshi's @Json and for
 * Firestore's getter and setter @PropertyName, so both paths share identical field names. All
 * properties are nullable vars defaulting to null. That gives the class a no-argument constructor
 * and setters, which Firestore's object mapping needs.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToLong
import `in`.co.cynotix.xapp.util.notation.ForceToString

/**
 * generateAdapter = true has Moshi's code generator emit an adapter for this class at build time
 * rather than relying on reflection.
 */
@JsonClass(generateAdapter = true)
data class XItemCategory(

    @Json(name = "createdByUid")
    @get:PropertyName("createdByUid")
    @set:PropertyName("createdByUid")
    @ForceToString
    var createdByUid: String? =null,

    @Json(name = "createdStamp")
    @get:PropertyName("createdStamp")
    @set:PropertyName("createdStamp")
    @ForceToLong
    var createdStamp: Long? =null,


    @Json(name = "localId")
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    @ForceToString
    var localId: String? =null,


    @Json(name = "name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    @ForceToString
     var name: String? =null,


    @Json(name = "savedPosition")
    @get:PropertyName("savedPosition")
    @set:PropertyName("savedPosition")
    @ForceToLong
    var savedPosition: Long? = null,


    @Json(name = "profileId")
    @get:PropertyName("profileId")
    @set:PropertyName("profileId")
    @ForceToLong
    var profileId: Long? = null,


    @Json(name = "uid")
    @get:PropertyName("uid")
    @set:PropertyName("uid")
    @ForceToLong
    var uid: Long? = null,


    @Json(name = "state")
    @get:PropertyName("state")
    @set:PropertyName("state")
    @ForceToString
    var state: String? = null,


    @Json(name = "deletedStamp")
    @get:PropertyName("deletedStamp")
    @set:PropertyName("deletedStamp")
    @ForceToLong
    var deletedStamp: Long? = null
)
