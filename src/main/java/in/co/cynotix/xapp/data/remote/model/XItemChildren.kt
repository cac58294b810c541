/*
 * Holds a child entry's local id and name, mapped to JSON by a Moshi-generated adapter and to
 * Firestore fields by matching @PropertyName keys.
 */
package `in`.co.cynotix.xapp.data.remote.model

import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.co.cynotix.xapp.util.notation.ForceToString

@JsonClass(generateAdapter = true)
data class XItemChildren(

    @Json(name = "localId")
    @get:PropertyName("localId")
    @set:PropertyName("localId")
    @ForceToString
    var localId: String? = null,


    @Json(name = "name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    @ForceToString
    var name: String? = null

    )

{
    /**
     * Unset fields print as null, e.g. XItemChildren(localId=a1, name=null).
     */
    override fun toString(): String {
        return "XItemChildren(localId=$localId, name=$name)"
    }
}
