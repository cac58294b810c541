/*
 * Parses the pincode-by-location reply. The status and pin getters return an empty string rather
 * than null when a value is absent.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XPincodeByGeolocationResponse {
    @SerializedName("status")
    @Expose
    val status: String? = null
        get() = field ?: ""

    @SerializedName("pin")
    @Expose
    val pin: String? = null
        get() = field ?: ""
}
