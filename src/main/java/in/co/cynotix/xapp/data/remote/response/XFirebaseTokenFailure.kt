/*
 * Parses the token call's failure reply, keeping only its status field.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XFirebaseTokenFailure {
    @SerializedName("status")
    @Expose
    val status: String? = null
}
