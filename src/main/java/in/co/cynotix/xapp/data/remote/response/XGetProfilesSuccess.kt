/*
 * Wraps the profiles reply; the "data" JSON array is parsed into a list, which is null when the
 * key is missing.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XGetProfilesSuccess {

    @SerializedName("data")
    @Expose
    val data: List<XGetProfilesData>? = null
}
