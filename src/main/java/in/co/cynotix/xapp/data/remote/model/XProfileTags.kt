/*
 * Holds four optional string lists for a profile, each mapped to the same key in JSON through
 * Moshi and in Firestore through PropertyName on the getter and setter. The null defaults also
 * give the no-argument constructor that Firestore needs.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XProfileTags(
    @Json(name = "items")
    @get:PropertyName("items")
    @set:PropertyName("items")
    var items: List<String>? = null,

    @Json(name = "parties")
    @get:PropertyName("parties")
    @set:PropertyName("parties")
    var parties: List<String>? = null,

    @Json(name = "expense")
    @get:PropertyName("expense")
    @set:PropertyName("expense")
    var expense: List<String>? = null,

    @Json(name = "itemUnit")
    @get:PropertyName("itemUnit")
    @set:PropertyName("itemUnit")
    var itemUnit: List<String>? = null
)
