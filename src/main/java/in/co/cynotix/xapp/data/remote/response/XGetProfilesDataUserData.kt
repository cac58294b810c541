/*
 * Nested user object of a profile entry; it carries only the phone string.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XGetProfilesDataUserData {
    @SerializedName("phone")
    @Expose
    val phone: String? = null
}
