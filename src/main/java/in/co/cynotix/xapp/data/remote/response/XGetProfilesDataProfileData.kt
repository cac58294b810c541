/*
 * Nested profile object of a profile entry; it carries only the legal name.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XGetProfilesDataProfileData {
    @SerializedName("legalName")
    @Expose
    val legalName: String? = null
}
