/*
 * Parses the token call's success reply: a status plus a "data" object holding the token, each
 * null if absent.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XFirebaseTokenSuccess {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("data")
    @Expose
    val data: XFirebaseTokenData? = null
}
