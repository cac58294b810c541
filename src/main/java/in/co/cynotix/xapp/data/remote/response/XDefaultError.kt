/*
 * Parses a flat error reply. Status and message read as an empty string, never null, when the JSON
 * omits them.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XDefaultError {
    @SerializedName("status")
    @Expose
    val status: String? = null
        get() = field ?: ""

    @SerializedName("message")
    @Expose
    val message: String? = null
        get() = field ?: ""
}
