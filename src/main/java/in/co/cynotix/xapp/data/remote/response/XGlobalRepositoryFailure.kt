/*
 * Failure reply for the repository lookup; its status getter returns an empty string instead of
 * null.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XGlobalRepositoryFailure {
    @SerializedName("status")
    @Expose
    val status: String? = null
        get() = field ?: ""
}
