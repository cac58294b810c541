/*
 * Firestore and Moshi map this holder to and from documents and JSON. It holds four optional
 * string lists, and each list uses the same key name in both formats.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XProfileTagsHolder(
    @get:PropertyName("items") @set:PropertyName("items") @Json(name = "items") var items: List<String>? = null,
    @get:PropertyName("expense") @set:PropertyName("expense") @Json(name = "expense") var expense: List<String>? = null,
    @get:PropertyName("parties") @set:PropertyName("parties") @Json(name = "parties") var parties: List<String>? = null,
    @get:PropertyName("itemUnit") @set:PropertyName("itemUnit") @Json(name = "itemUnit") var itemUnit: List<String>? = null
) {
    /**
     * Gives Firestore the no-argument constructor it needs to build the object before setting its
     * fields.
     */
    constructor() : this(null, null, null, null)
}
