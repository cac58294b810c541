/*
 * Parses a reply carrying only a status, which reads as an empty string when absent.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XDefaultSuccess {
    @SerializedName("status")
    @Expose
    val status: String? = null
        get() = field ?: ""
}
