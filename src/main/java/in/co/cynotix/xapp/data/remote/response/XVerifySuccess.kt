/*
 * Parses the verify reply: a top-level status and a "data" object holding a URL, the user, the
 * tokens and a sign-up flag.
 */
package `in`.co.cynotix.xapp.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class XVerifySuccess {
    @SerializedName("status")
    @Expose
    val status: String? = null

    @SerializedName("data")
    @Expose
    val data: XVerifySuccessData? = null
}
