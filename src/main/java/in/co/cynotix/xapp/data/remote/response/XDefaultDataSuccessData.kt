/*
 * Carries status and message from a nested reply. Both getters turn a missing or null JSON value
 * into an empty string, so callers never see null despite the nullable type.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XDefaultDataSuccessData {
    @SerializedName("status")
    @Expose
    val status: String? = null
        get() = field ?: ""

    @SerializedName("message")
    @Expose
    val message: String? = null
        get() = field ?: ""
}
